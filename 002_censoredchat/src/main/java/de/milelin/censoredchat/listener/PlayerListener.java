/*
 * Censors chat by splitting each message on spaces, swapping any word that matches a blacklist
 * entry (ignoring case) for the configured replacement, then rejoining the words.
 */
package de.milelin.censoredchat.listener;

import de.milelin.censoredchat.Censoredchat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerListener implements Listener {
	private Censoredchat plugin;

	public PlayerListener(Censoredchat plugin) {
		this.plugin = plugin;
		// Registering here means constructing the listener is enough for it to receive chat
		// events.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		String message = event.getMessage();
		String[] words = message.split(" ");

		String newMsg = "";
		// Replace every word matching a blacklist entry (case-insensitive)
		for (String s : this.plugin.FileUtil.getBlacklist()) {
			s.toLowerCase();
			for (int i = 0; i < words.length; i++) {
				if (words[i].equalsIgnoreCase(s)) {
					words[i] = plugin.ConfigUtil.stringToReplace;
				}
			}
		}

		for (String word : words) {
			// Each word is followed by one space, so the rebuilt message ends with a space.
			newMsg = newMsg + word + " ";
		}

		event.setMessage(newMsg);
	}
}
