// Stand-in for Bukkit's repeating task, run by Bukkit.tick().
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private long wait;
    private long period;
    private boolean cancelled;

    /**
     * Returns nothing, unlike Bukkit, which returns the scheduled task.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        wait = delay;
        this.period = period;
        Bukkit.schedule(this);
    }

    public void cancel() { cancelled = true; }

    public boolean tick() {
        if (--wait <= 0) {
            run();
            wait = period;
        }
        return !cancelled;
    }
}
