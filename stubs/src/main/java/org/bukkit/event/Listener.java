// Stand-in for the game server's Bukkit API, not the real thing: only what the plug-in calls.
package org.bukkit.event;

public interface Listener {
}
