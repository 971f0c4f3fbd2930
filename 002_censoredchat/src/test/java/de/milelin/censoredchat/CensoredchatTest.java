/*
 * Exercises the plug-in end to end through StandInServer: each test calls enable() to load the
 * plug-in's main class from plugin.yml on the test classpath into a fresh temporary folder, then
 * types commands as the operator op and fires chat events. Replies to op land in sent in order, so
 * tests pick a reply by its position. Results are checked in the message the chat event returns
 * and in the files Blacklist.txt and config.yml that the plug-in writes.
 */
package de.milelin.censoredchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.StandInConsole;
import stubs.StandInPlayer;
import stubs.StandInServer;

/** The plug-in as the server loads it from plugin.yml, with a temporary folder as the working folder. */
class CensoredchatTest {
	/**
	 * JUnit makes a new empty folder for each test, so files written by one test never reach
	 * another.
	 */
	@TempDir
	Path dir;
	private StandInServer server;
	private final List<String> sent = new ArrayList<>();
	private final StandInPlayer op = new StandInPlayer("Alex", true, sent::add);

	/**
	 * Must run before dispatch or chat: the StandInServer constructor sets the static server
	 * behind Bukkit, and load gives the plug-in the data folder dir/plugins/<name from
	 * plugin.yml>.
	 */
	private void enable() throws Exception {
		server = new StandInServer();
		server.load(getClass().getClassLoader(), dir.toFile()).onEnable();
	}

	/**
	 * Hard-codes the folder name, so it must match the name in plugin.yml or every file check
	 * reads the wrong place.
	 */
	private Path file(String name) {
		return dir.resolve("plugins/Censoredchat/" + name);
	}

	private List<String> blacklist() throws IOException {
		return Files.readAllLines(file("Blacklist.txt"));
	}

	@Test
	void enableMakesFilesWithDefaultText() throws Exception {
		enable();
		assertEquals(List.of(), blacklist());
		String config = Files.readString(file("config.yml"));
		assertTrue(config.startsWith("# Configfile for v1.0 of Censoredchat\n"), config);
		assertTrue(config.contains("stringToReplace: '****'"), config);
	}

	@Test
	void enableUsesConfiguredTextAndDropsLinesWithSpaces() throws Exception {
		// file("") is the data folder itself; writing both files before enable makes the plug-in
		// read them rather than write defaults.
		Files.createDirectories(file(""));
		Files.writeString(file("config.yml"), "general:\n  stringToReplace: '#'\n");
		Files.writeString(file("Blacklist.txt"), "bad word\nfoo\n");
		enable();
		assertEquals(List.of("foo"), blacklist());
		// The message is rebuilt word by word with a trailing space, so "a foo" comes back as "a #
		// ".
		assertEquals("a # ", server.chat("a foo"));
	}

	@Test
	void chatReplacesBlacklistedWordInAnyCase() throws Exception {
		enable();
		server.dispatch(op, "cchat add darn");
		assertEquals("what a **** day ", server.chat("what a DaRn day"));
		// Chat events come on each player's own thread: two players chatting at once keep their own words.
		Thread other = new Thread(() -> {
			for (int i = 0; i < 500; i++) {
				server.chat("x y z w");
			}
		});
		other.start();
		for (int i = 0; i < 500; i++) {
			assertEquals("a **** b ", server.chat("a darn b"));
		}
		other.join();
	}

	@Test
	void addSavesLowerCaseOnce() throws Exception {
		enable();
		server.dispatch(op, "cchat add DARN");
		server.dispatch(op, "cchat add darn");
		assertEquals(List.of("darn"), blacklist());
		// Index 0 is the reply to the first add, so index 1 answers the second.
		assertTrue(sent.get(1).endsWith("darn is already on the Blacklist!"), sent.get(1));
	}

	@Test
	void addInAnotherCaseThenRemoveLeavesWordOff() throws Exception {
		enable();
		server.dispatch(op, "cchat add Darn");
		server.dispatch(op, "cchat add DARN");
		server.dispatch(op, "cchat remove DARN");
		assertTrue(sent.get(1).endsWith("DARN is already on the Blacklist!"), sent.get(1));
		// Index 2 is the reply to remove; the remove also drops the "darn" saved by the first add,
		// as the empty file and the unchanged chat below show.
		assertEquals(ChatColor.GREEN + "removed " + ChatColor.GOLD + ChatColor.ITALIC + "DARN" + ChatColor.GREEN + " from the Blacklist!", sent.get(2));
		assertEquals(List.of(), blacklist());
		assertEquals("darn ", server.chat("darn"));
	}

	@Test
	void removeTakesWordOffOrAnswersWhenAbsent() throws Exception {
		enable();
		server.dispatch(op, "cchat add darn");
		server.dispatch(op, "cchat add heck");
		server.dispatch(op, "cchat remove darn");
		server.dispatch(op, "cchat remove darn");
		assertEquals(List.of("heck"), blacklist());
		// The four commands give replies 0 to 3, and the fourth is the second remove.
		assertTrue(sent.get(3).endsWith("darn is not on the blacklist!"), sent.get(3));
	}

	@Test
	void changeSetsConfigAndNextMessage() throws Exception {
		enable();
		server.dispatch(op, "cchat add darn");
		server.dispatch(op, "cchat change ###");
		assertTrue(Files.readString(file("config.yml")).contains("stringToReplace: '###'"));
		assertEquals("### ", server.chat("darn"));
	}

	@Test
	void listSendsOneLineAWord() throws Exception {
		enable();
		server.dispatch(op, "cchat add darn");
		server.dispatch(op, "cchat add heck");
		// Drops the two add replies so only the list output is compared.
		sent.clear();
		server.dispatch(op, "cchat list");
		assertEquals(List.of(ChatColor.GREEN + "- " + ChatColor.GOLD + "darn", ChatColor.GREEN + "- " + ChatColor.GOLD + "heck"), sent);
	}

	@Test
	void refusesNonOperatorsAndNonPlayers() throws Exception {
		enable();
		// Both senders share sent, so the two refusals appear in dispatch order.
		server.dispatch(new StandInPlayer("Sam", false, sent::add), "cchat add darn");
		server.dispatch(new StandInConsole(sent::add), "cchat add darn");
		assertEquals(List.of(ChatColor.DARK_RED + "You are not allowed to use that command!", "Command only for players!"), sent);
		assertEquals(List.of(), blacklist());
	}
}
