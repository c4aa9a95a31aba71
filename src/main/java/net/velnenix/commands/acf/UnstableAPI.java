package net.velnenix.commands.acf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the API elements as unstable meaning API isn't guaranteed, and it may be removed/replaced from the API
 * in the future.
 */
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface UnstableAPI {

}
