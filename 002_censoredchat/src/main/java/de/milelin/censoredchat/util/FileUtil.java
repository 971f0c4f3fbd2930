/*
 * Keeps the blacklist as one word per line in Blacklist.txt inside the plugin data folder. No list
 * is cached: each operation rereads the file through getBlacklist, which skips lines containing a
 * space, and writes back the whole file. The constructor creates the file if absent, then rewrites
 * it with only the lines getBlacklist keeps.
 */
package de.milelin.censoredchat.util;

import de.milelin.censoredchat.Censoredchat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {
	private Censoredchat plugin;

	public FileUtil(Censoredchat plugin) {
		this.plugin = plugin;
		// createFile runs first so reloadFile has a file to read.
		createFile();
		reloadFile();
	}

	public void createFile() {
		File filePath = new File(this.plugin.getDataFolder().getAbsolutePath());
		File blackList = new File(this.plugin.getDataFolder().getAbsolutePath() + "//Blacklist.txt");
		if (!blackList.exists()) {
			try {
				// mkdir creates only the last directory of the path; any failure here is swallowed
				// and the file is not created.
				filePath.mkdir();
				blackList.createNewFile();
			} catch (Exception e) {
			}
		}
	}

	public List<String> getBlacklist() {
		File blackList = new File(this.plugin.getDataFolder().getAbsolutePath() + "//Blacklist.txt");
		List<String> bList = new ArrayList<>();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(blackList));
			String string;
			while ((string = reader.readLine()) != null) {
				// An empty line contains no space and is kept, while a phrase such as "bad word"
				// is never returned.
				if (!string.contains(" ")) {
					bList.add(string);
				}
			}
			reader.close();
			return bList;
		} catch (Exception e) {
		}

		// On a read error the lines read so far are returned; a missing file gives an empty list.
		return bList;
	}

	public void addWordToBlackList(String Word) {
		File blackList = new File(this.plugin.getDataFolder().getAbsolutePath() + "//Blacklist.txt");
		List<String> bList = getBlacklist();
		for (String s : bList) {
			if (s.contains(" ")) {
				bList.remove(s);
			}
		}
		bList.add(Word.toLowerCase());
		PrintWriter pw = null;
		// The file is reread here, so if "bad" is already stored, adding "Bad" writes nothing.
		if (!getBlacklist().contains(Word.toLowerCase())) {
			try {
				// FileWriter truncates the file, so the whole list is written back each time.
				Writer fw = new FileWriter(blackList);
				Writer bw = new BufferedWriter(fw);
				pw = new PrintWriter(bw);
				for (String name : bList) {
					pw.println(name);
				}
			} catch (Exception e) {
			} finally {
				// Closing the PrintWriter flushes the buffered lines to disk; write errors above
				// are swallowed silently.
				if (pw != null) {
					pw.close();
				}
			}
		}
	}

	public void removeWordFromBlackList(String Word) {
		File blackList = new File(this.plugin.getDataFolder().getAbsolutePath() + "//Blacklist.txt");
		List<String> bList = getBlacklist();
		for (String s : bList) {
			if (s.contains(" ")) {
				bList.remove(s);
			}
		}
		// List.remove(Object) drops only the first matching line, so a duplicated word keeps one
		// copy.
		bList.remove(Word.toLowerCase());
		PrintWriter pw = null;
		// The file is rewritten only when the word, in lower case, is on it.
		if (getBlacklist().contains(Word.toLowerCase())) {
			try {
				Writer fw = new FileWriter(blackList);
				Writer bw = new BufferedWriter(fw);
				pw = new PrintWriter(bw);
				for (String name : bList) {
					pw.println(name);
				}
			} catch (Exception e) {
			} finally {
				if (pw != null) {
					pw.close();
				}
			}
		}
	}

	public void reloadFile() {
		File blackList = new File(this.plugin.getDataFolder().getAbsolutePath() + "//Blacklist.txt");
		List<String> bList = getBlacklist();
		for (String s : bList) {
			if (s.contains(" ")) {
				bList.remove(s);
			}
		}
		PrintWriter pw = null;
		try {
			// The file is overwritten with exactly what getBlacklist returned, so lines it skipped
			// are dropped from disk.
			Writer fw = new FileWriter(blackList);
			Writer bw = new BufferedWriter(fw);
			pw = new PrintWriter(bw);
			for (String name : bList) {
				pw.println(name);
			}
		} catch (Exception e) {
		} finally {
			if (pw != null) {
				pw.close();
			}
		}
	}

	/**
	 * Stored lines are compared as they are, so a line typed into the file by hand in capitals
	 * never matches.
	 */
	public boolean isInBlacklist(String word) {
		// Words are stored in lower case, so the word is looked up in lower case on disk.
		if (getBlacklist().contains(word.toLowerCase())) {
			return true;
		}
		return false;
	}
}
