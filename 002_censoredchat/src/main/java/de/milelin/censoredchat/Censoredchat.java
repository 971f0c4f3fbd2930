/*
 * Runs the chat-censor plugin's lifecycle. On enable it builds the listener, the blacklist file
 * helper, the config helper and the command executor, and binds the executor to "cchat". It then
 * seeds the replacement string before the config check, so a newly created config.yml is written
 * with a real value.
 */
package de.milelin.censoredchat;

import de.milelin.censoredchat.command.Command;
import de.milelin.censoredchat.listener.PlayerListener;
import de.milelin.censoredchat.util.ConfigUtil;
import de.milelin.censoredchat.util.FileUtil;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Censoredchat extends JavaPlugin {
	public PlayerListener PlayerListener;
	public ConfigUtil ConfigUtil;
	public FileUtil FileUtil;
	public Command Command;
	
	@Override
	public void onDisable() {
		getLogger().info("Plugin is disabled!");
	}
	
	@Override
	public void onEnable() {
		// register must run first, since the next two lines use the ConfigUtil field it assigns.
		register();
		// getReplacer returns "****" when config.yml does not exist yet; checkConfig then writes
		// this value into the new file.
		ConfigUtil.stringToReplace = ConfigUtil.getReplacer();
		ConfigUtil.checkConfig();
		getLogger().info("Plugin is enabled!");
	}
	
    public void register() {
    	PlayerListener = new PlayerListener(this);
    	// The FileUtil constructor already creates Blacklist.txt and rewrites it, so the file
    	// exists once register returns.
    	FileUtil = new FileUtil(this);
    	ConfigUtil = new ConfigUtil(this);
    	Command = new Command(this);
    	Bukkit.getPluginCommand("cchat").setExecutor(Command);
    }
}
