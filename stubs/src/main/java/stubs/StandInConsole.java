// Stand-in for the game server's console, not the real thing.
package stubs;

import java.util.function.Consumer;

import org.bukkit.command.CommandSender;

/** The server console: a sender that is no player and is an operator; what it is sent goes to the given consumer. */
public class StandInConsole implements CommandSender {
	private final Consumer<String> messages;

	public StandInConsole(Consumer<String> messages) {
		this.messages = messages;
	}

	@Override
	public boolean isOp() {
		return true;
	}

	@Override
	public void sendMessage(String message) {
		messages.accept(message);
	}
}
