// Stand-in for the game server's Bukkit API, not the real thing: only what the plug-in calls.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent {
	private String message;

	public AsyncPlayerChatEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
