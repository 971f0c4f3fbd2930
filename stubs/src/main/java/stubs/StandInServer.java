// Stand-in for the game server, not the real thing: it loads one plug-in, runs its commands and
// fires chat events, and its main lets one player type on standard input.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public StandInServer() {
		Bukkit.setServer(this);
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Reads plugin.yml from the loader, registers its commands and makes its main class, with data folder plugins/<name>/ under folder. */
	public JavaPlugin load(ClassLoader loader, File folder) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		for (String name : description.getCommands()) {
			commands.put(name.toLowerCase(), new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		File plugins = new File(folder, "plugins");
		plugins.mkdirs();
		plugin.init(this, description, new File(plugins, description.getName()));
		return plugin;
	}

	/** Runs a command line, typed without its slash. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** Fires the chat event and returns the message as the server then shows it. */
	public String chat(String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(message);
		pluginManager.callEvent(event);
		return event.getMessage();
	}

	/** Arguments: the plug-in jar, --op to make the player an operator, and --console to type commands at the console. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader());
		JavaPlugin plugin = server.load(loader, new File("."));
		plugin.onEnable();
		// A text console shows no colours: the section sign and its code are left out.
		Consumer<String> out = m -> System.out.println(m.replaceAll("\u00a7.", ""));
		StandInPlayer player = new StandInPlayer("Player", Arrays.asList(args).contains("--op"), out);
		CommandSender sender = Arrays.asList(args).contains("--console") ? new StandInConsole(out) : player;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.startsWith("/")) {
				server.dispatch(sender, line.substring(1));
			} else {
				System.out.println("<" + player.getName() + "> " + server.chat(line));
			}
		}
		plugin.onDisable();
	}
}
