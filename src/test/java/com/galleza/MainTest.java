/*
 * Drives the plug-in end to end through a Console that writes every message, sound and opened
 * inventory as text into one buffer, then checks that text and the YAML files under
 * plugins/PerWorldPlayerVaults. Each test starts from an empty plug-in folder and a new Console,
 * so no config or vault carries over. A script is lines typed in order: a join line puts a player
 * in a world with the listed permissions, and later lines act as that player. type returns only
 * what its own lines printed.
 */
package com.galleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.junit.Before;
import org.junit.Test;

// The plug-in as the stand-in server loads it; surefire runs in target/, so its files land in target/plugins.
public class MainTest {
	private static final String ALICE = "join alice world playervaults.open playervaults.open.default";
	/**
	 * Adds playervaults.open.other to alice's set, which "mod /pv 1 alice" needs to reach another
	 * player's vault.
	 */
	private static final String MOD = "join mod world playervaults.open playervaults.open.other playervaults.open.default";
	private final File folder = new File("plugins/PerWorldPlayerVaults");
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Console server;

	@Before
	public void start() throws Exception {
		// Clears files from earlier tests, whose order JUnit does not fix, so each test loads the
		// bundled config again.
		FileUtils.deleteDirectory(folder);
		server = new Console(new PrintStream(output, true, "UTF-8"));
	}

	private String type(String... lines) throws Exception {
		// Without this reset the returned text would hold earlier output, and the endsWith checks
		// would fail.
		output.reset();
		for (String line : lines) {
			server.type(line);
		}
		return output.toString("UTF-8");
	}

	private String file(String path) throws Exception {
		return FileUtils.readFileToString(new File(folder, path), "UTF-8");
	}

	@Test
	public void vaultIsSavedOnCloseAndOpensAgain() throws Exception {
		assertTrue(type(ALICE, "alice /pv 1").contains("sound GHAST_SCREAM2 10.0 0.0\nalice: §aOpening vault §6#1\nalice: opens §3Vault §6#1\n"));
		assertTrue(type("put alice 0 DIAMOND 3", "put alice 1 TRIPWIRE_HOOK 1 Gold Key", "close alice").contains("alice: sound DOOR_CLOSE"));
		// (?s) lets . cross newlines; the diamond and the key, with DURABILITY 1 and
		// HIDE_ENCHANTS, must be in alice's vault#1.
		assertTrue(file("worlds/default/alice.yml").matches("(?s)vaults:\n  vault#1:\n.*DIAMOND.*DURABILITY: 1.*HIDE_ENCHANTS.*"));
		assertTrue(type("alice /pv 1").endsWith("opens §3Vault §6#1\nalice:   0 ItemStack{DIAMOND x 3}\n"
				+ "alice:   1 ItemStack{TRIPWIRE_HOOK x 1, {display-name=Gold Key, enchants={DURABILITY=1}, ItemFlags=[HIDE_ENCHANTS]}}\n"));
		// An empty vault prints nothing after its open line.
		assertTrue(type("alice /pv 2").endsWith("opens §3Vault §6#2\n"));
	}

	@Test
	public void worldsOfAnotherGroupKeepOtherVaults() throws Exception {
		type(ALICE, "alice /pv 1", "put alice 0 DIAMOND 3", "close alice");
		assertFalse(type("join alice creative_world playervaults.open playervaults.open.default", "alice /pv 1").contains("DIAMOND"));
		type("put alice 0 STONE 1", "close alice");
		assertTrue(file("worlds/creative/alice.yml").contains("STONE"));
		// Back in "world" the diamond is still there and the stone is not.
		assertTrue(type(ALICE, "alice /pv 1").endsWith("alice:   0 ItemStack{DIAMOND x 3}\n"));
	}

	@Test
	public void moderatorOpensAnotherPlayersVault() throws Exception {
		type(ALICE, "alice /pv 1", "put alice 0 DIAMOND 3", "close alice");
		assertTrue(type(MOD, "mod /pv 1 alice").endsWith("mod:   0 ItemStack{DIAMOND x 3}\n"));
		type("put mod 1 GOLD_INGOT 5", "close mod");
		assertTrue(file("worlds/default/alice.yml").contains("GOLD_INGOT"));
		assertFalse(new File(folder, "worlds/default/mod.yml").exists());
	}

	@Test
	public void reloadReadsTheConfigAgain() throws Exception {
		FileUtils.writeStringToFile(new File(folder, "config.yml"), file("config.yml").replace("GHAST_SCREAM2", "''"), "UTF-8");
		assertTrue(type(ALICE, "alice /pv 1", "close alice").contains("GHAST_SCREAM2"));
		assertEquals("CONSOLE: §aThe config is reloaded.\n", type("/pwpv reload"));
		String opened = type("alice /pv 1");
		assertTrue(opened.contains("alice: opens") && !opened.contains("GHAST_SCREAM2"));
	}

	@Test
	public void commandsWithoutArgumentsShowTheirHelp() throws Exception {
		assertTrue(type(ALICE, "alice /pv").endsWith("alice: §9/pv <ID>\nalice: §9/pv <ID> <player>\n"));
		assertTrue(type("/pwpv").startsWith("CONSOLE: §c/pwpv reload"));
	}

	@Test
	public void helpersReadPermissionsAndBundledFiles() throws Exception {
		Main main = (Main) server.plugin;
		type("join bob world playervaults.open.5", "join carl world");
		// bob's playervaults.open.5 gives 5; carl, with no such permission, gets 1, the value
		// passed in.
		assertEquals(5, main.getAmount(Bukkit.getPlayer("bob"), 1));
		assertEquals(1, main.getAmount(Bukkit.getPlayer("carl"), 1));
		// With the file gone, initCustomConfig writes the bundled config again, whose
		// inventory-size is 27.
		assertTrue(new File(folder, "config.yml").delete());
		main.configmaker.initCustomConfig("config.yml");
		assertEquals(27, main.configmaker.getCustomConfig("config.yml").getInt("Settings.inventory-size"));
		main.configmaker.getCustomConfig("config.yml").set("Settings.inventory-size", 54);
		main.configmaker.saveCustomConfig("config.yml");
		assertTrue(file("config.yml").matches("(?s).*inventory-size: 54\n.*inventory-title.*"));
		FileUtils.writeStringToFile(new File(folder, "config.yml"), "Settings:\n  inventory-size: 45\n", "UTF-8");
		main.configmaker.reloadCustomConfig("config.yml");
		assertEquals("&3Vault &6#{vaultid}", main.configmaker.getCustomConfig("config.yml").getString("Settings.inventory-title"));
	}

	@Test
	public void rejectedInputOpensNoVault() throws Exception {
		type(ALICE, MOD, "join bob world");
		// Each pair is a typed line and text its answer must hold; "+1" is refused although
		// Integer.parseInt would accept it, and 4 is beyond alice's vaults.
		String[][] cases = { { "bob /pv 1", "bob: §cYou do not have permission" }, { "alice /pv x", "must be a number" },
				{ "alice /pv 0", "higher than zero" }, { "alice /pv -1", "higher than zero" }, { "alice /pv +1", "a plain number" },
				{ "alice /pv 4", "cannot open a vault" }, { "mod /pv 1 ghost", "ghost is not online" },
				{ "alice /pv 1 mod", "alice: §cYou do not have permission" }, { "alice /pwpv reload", "permission to reload" } };
		for (String[] rejected : cases) {
			String said = type(rejected[0]);
			// The command and its output go in the failure message; no "opens" proves that no
			// vault was shown.
			assertTrue(rejected[0] + " said " + said, said.contains(rejected[1]) && !said.contains("opens"));
		}
	}
}
