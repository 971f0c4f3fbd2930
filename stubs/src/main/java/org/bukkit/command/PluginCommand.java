// Stand-in for the game server's Bukkit API, not the real thing: only what the plug-in calls.
package org.bukkit.command;

/** A command declared in plugin.yml; the server runs each typed line of it through the executor. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
