// Stand-in for a player on the game server, not the real thing.
package stubs;

import java.util.function.Consumer;

import org.bukkit.entity.Player;

/** A player who is an operator or not; what he is sent goes to the given consumer. */
public class StandInPlayer implements Player {
	private final String name;
	private final boolean op;
	private final Consumer<String> messages;

	public StandInPlayer(String name, boolean op, Consumer<String> messages) {
		this.name = name;
		this.op = op;
		this.messages = messages;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.accept(message);
	}
}
