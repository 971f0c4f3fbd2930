// Stand-in for the game server's Bukkit API, not the real thing: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), GOLD('6'), ITALIC('o'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
