/*
 * InvalidCommandArgument subtype carrying a search flag and optional search arguments.
 */
package net.velnenix.commands.acf;

import java.util.ArrayList;
import java.util.List;

public class ShowCommandHelp extends InvalidCommandArgument {
    List<String> searchArgs = null;
    boolean search = false;

    ShowCommandHelp() { }

    ShowCommandHelp(boolean search) { this.search = search; }

    /**
     * Turns on search and copies the list, so later changes by the caller do not affect it; a null
     * list throws NullPointerException.
     */
    ShowCommandHelp(List<String> args) {
        this(true);
        this.searchArgs = new ArrayList<>(args);
    }
}
