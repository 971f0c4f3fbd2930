// Stand-in for the game server's Bukkit API, not the real thing: only what the plug-in calls.
package org.bukkit;

import org.bukkit.command.PluginCommand;

public final class Bukkit {
	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.getPluginCommand(name);
	}
}
