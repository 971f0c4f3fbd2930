// Stand-in for the game server's Bukkit API, not the real thing: only what the plug-in calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean isOp();
}
