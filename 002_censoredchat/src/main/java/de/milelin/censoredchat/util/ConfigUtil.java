/*
 * Keeps the chat replacement string in memory and mirrors it in config.yml under
 * general.stringToReplace. The YAML is loaded once in the constructor. checkConfig either writes a
 * new file from the in-memory value or reads the value back from that loaded snapshot. resetConfig
 * forces a rewrite by deleting the file first.
 */
package de.milelin.censoredchat.util;

import de.milelin.censoredchat.Censoredchat;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigUtil {
	public Censoredchat plugin;
	private File configFile;
	private YamlConfiguration config;

	public ConfigUtil(Censoredchat plugin) {
		this.plugin = plugin;
		this.configFile = new File(plugin.getDataFolder(), "config.yml");
		// Loaded once here; edits to config.yml on disk later are not seen by loadConfig or
		// getReplacer.
		this.config = YamlConfiguration.loadConfiguration(this.configFile);
	}

	public void checkConfig() {
		if (!this.configFile.exists()) {
			createConfig();
		} else {
			loadConfig();
		}
	}

	private void loadConfig() {
		this.plugin.getLogger().info("Loading Config!");
		// A missing key leaves stringToReplace null.
		stringToReplace = this.config.getString(this.stringToReplacePath);
		this.plugin.getLogger().info("Loaded Config!");

	}

	public String getReplacer() {
		String s;
		if (configFile.exists()) {
			s = this.config.getString(this.stringToReplacePath);
		} else {
			s = "****";
		}

		return s;
	}
	
	public void resetConfig() {
		// With the file gone, checkConfig always takes the createConfig branch and saves the
		// current stringToReplace.
		configFile.delete();
		checkConfig();
	}

	private void createConfig() {
		this.config.options().header("Configfile for v" + plugin.getDescription().getVersion() +" of " + plugin.getDescription().getName());
		this.plugin.getLogger().info("Creating config!");
		
		this.config.set(this.stringToReplacePath, this.stringToReplace);

		try {
			this.config.save(this.configFile);
		} catch (IOException e) {
			// The failure is only logged, and "Created config" is still logged after it.
			this.plugin.getLogger().warning("Config creation failed!");
		}
		this.plugin.getLogger().info("Created config");
	}
	
	private String generalPath = "general.";
	/**
	 * Field initializers run in textual order, so generalPath is already set here and the key is
	 * "general.stringToReplace".
	 */
	private String stringToReplacePath = generalPath + "stringToReplace";

	/**
	 * Stays null until onEnable assigns it from getReplacer.
	 */
	public String stringToReplace = null;
}
