/*
 * Runs the plug-in end to end: before each test a new Server loads it from the test class path,
 * and start leaves Alice, an operator with ping 42, and Bob online. run feeds more console lines
 * and returns what was printed meanwhile, where a player's lines start with its name in brackets
 * and console lines have no prefix. Tests match printed lines, count blank chat lines or read the
 * YAML files the plug-in saved, which carry over between tests because the folder is emptied only
 * once per run.
 */
package de.dalnezo.spigotsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the plug-in in the stand-in server from its plugin.yml: players join, type commands and
 * quit, and each test reads what they got.
 */
public class SpigotSystemTest {

	/**
	 * Prefix of the plug-in's messages; nearly every expected line is built from it, so a changed
	 * prefix changes them all.
	 */
	private static final String P = "§8[§bSystem§8] ";
	private static final String NOPERMS = P + "§cDazu hast du keine Rechte!";
	/**
	 * The folder loadPlugin gives the plug-in as plugins/<name>, relative to the working
	 * directory, so the test reads the same files the plug-in writes.
	 */
	private static final File DATA = new File("plugins/SpigotSystem");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;

	@BeforeClass
	public static void clean() throws IOException {
		if (DATA.exists()) {
			// Reverse order lists a file before the folder holding it, so every folder is already
			// empty when its own delete runs.
			Files.walk(DATA.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}

	@Before
	public void start() throws Exception {
		// Autoflush pushes each println into out at once, and UTF-8 keeps § and other non-ASCII
		// characters intact for the comparisons.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		new Server().loadPlugin(getClass().getClassLoader());
		// Alice sets the spawn where she joined, world 0 64 0, so every test begins with a spawn
		// set.
		run("join Alice 42", "op Alice", "Alice /setspawn", "join Bob");
	}

	@After
	public void restore() {
		System.setOut(console);
	}

	private String run(String... lines) throws IOException {
		// Drops earlier output, start's included, so the result holds only what these lines
		// printed.
		out.reset();
		for (String line : lines) {
			Bukkit.getServer().console(line);
		}
		return out.toString("UTF-8");
	}

	private static void expect(String out, String... lines) {
		for (String line : lines) {
			// Because contains is used with the newline appended, some printed line must end with
			// the text; what comes before it on that line is not checked.
			assertTrue(line + " missing in:\n" + out, out.contains(line + "\n"));
		}
	}

	private static long count(String out, String line) {
		// Only lines exactly equal to the text count, e.g. "[Bob]  " is the name, its space and a
		// message of one space.
		return Arrays.stream(out.split("\n")).filter(line::equals).count();
	}

	@Test
	public void enableGivesEveryCommandAnExecutorAndWritesConfig() {
		for (String name : "setwarp tpwarp fly system spawn l rang getip teamspeak forum setspawn spenden heal bewerben invsee vanish ping broadcast clearchat cc coins".split(" ")) {
			// A name missing from plugin.yml makes getPluginCommand return null, so the test ends
			// in a NullPointerException instead of this assertion.
			assertNotNull(name, Bukkit.getServer().getPluginCommand(name).getExecutor());
		}
		assertTrue(new File(DATA, "config.yml").isFile());
	}

	@Test
	public void disable() throws IOException {
		expect(run("stop"), "§bSpigotSystem §7wurde §4Deaktiviert");
	}

	@Test
	public void join() throws IOException {
		// Alice moves to the nether before setting the spawn, so Carl's join must end with a
		// teleport to 5 70 5 there, not to the spawn from start.
		String out = run("move Alice world_nether 5 70 5", "Alice /setspawn", "join Carl");
		expect(out, "[Alice] §8[§a+§8] §7Carl", "[Carl] (action bar) §7Willkommen auf §6MeinServer §8| §7Forum§8: §eforum.meinserver.de §8| §7TS§8: §ets.meinserver.de",
				"[Carl] game mode SURVIVAL", "[Carl] " + P + "§7Willkommen §eCarl §7auf §6MeinServer§7!", "[Carl] teleport world_nether 5.0 70.0 5.0");
		// The join must send Carl exactly 100 messages of one space.
		assertEquals(100, count(out, "[Carl]  "));
	}

	@Test
	public void quit() throws IOException {
		expect(run("quit Bob"), "[Alice] §8[§c-§8] §7Bob");
	}

	@Test
	public void setwarpAndTpwarp() throws IOException {
		expect(run("move Alice world_the_end 1 2 3", "Alice /setwarp Turm", "move Alice world 0 0 0"), "[Alice] " + P + "§8➤ §7Der Warp §6Turm §7wurde §agesetzt");
		expect(run("Alice /tpwarp Turm"), "[Alice] teleport world_the_end 1.0 2.0 3.0", "[Alice] " + P + "§8➜ §7Du bist jetzt am Warp §6Turm");
		// An unknown warp must neither teleport nor throw, as dispatchCommand reports a thrown
		// exception as an internal error.
		String unknown = run("Alice /tpwarp Nirgends");
		assertFalse(unknown, unknown.contains("teleport") || unknown.contains("internal error"));
		// Read from disk, so /setwarp must save warps.yml itself, with the warp's world and
		// coordinates under its name.
		YamlConfiguration warps = YamlConfiguration.loadConfiguration(new File(DATA, "warps.yml"));
		assertEquals("world_the_end", warps.getString("Turm.world"));
		assertEquals(2.0, warps.getDouble("Turm.y"), 0);
	}

	@Test
	public void setspawnAndSpawn() throws IOException {
		expect(run("move Alice world 7 65 7", "Alice /setspawn"), "[Alice] " + P + "§8➤ §7Der §6Spawn §7wurde §agesetzt");
		expect(run("Bob /spawn"), "[Bob] teleport world 7.0 65.0 7.0", "[Bob] " + P + "§8➜ §7Du bist jetzt am §6Spawn");
	}

	@Test
	public void fly() throws IOException {
		expect(run("Alice /fly"), "[Alice] allow flight true", "[Alice] " + P + "§8➤ §7Du kannst jetzt §aFliegen");
		expect(run("Alice /fly"), "[Alice] allow flight false", "[Alice] " + P + "§8➤ §7Du kannst §cnicht §7mehr Fliegen");
		expect(run("Alice /fly Bob"), "[Bob] allow flight true", "[Bob] " + P + "§7Du kannst jetzt §aFliegen", "[Alice] " + P + "§7Der §6Spieler §eBob §7kann §ajetzt §3Fliegen");
		expect(run("Alice /fly Bob"), "[Bob] allow flight false", "[Bob] " + P + "§7Du kannst §cnicht §7mehr Fliegen", "[Alice] " + P + "§7Der §6Spieler §eBob §7kann §cnicht §7mehr §3Fliegen");
	}

	@Test
	public void heal() throws IOException {
		expect(run("Alice /heal"), "[Alice] health 20.0", "[Alice] food level 20", "[Alice] " + P + "§8➤ §7Du wurdest §ageheilt");
		expect(run("Alice /heal Bob"), "[Bob] health 20.0", "[Bob] food level 20", "[Bob] " + P + "§8➤ §7Du wurdest §ageheilt", "[Alice] " + P + "§7Du hast §eBob §ageheilt");
	}

	@Test
	public void getip() throws IOException {
		// Only the start is fixed: the port after the colon grows by one with each join.
		assertTrue(run("Alice /getip Bob").contains("[Alice] " + P + "§eIP §7von §6Bob§b /127.0.0.1:"));
	}

	@Test
	public void invsee() throws IOException {
		expect(run("Alice /invsee Bob"), "[Alice] opened inventory of Bob", "[Alice] " + P + "§7Inv §ageöffnet §7von §6Bob", "[Alice] sound LEVEL_UP");
	}

	@Test
	public void vanish() throws IOException {
		// A hide prints on the hidden player's lines, so "[Alice] hidden from Bob" means Bob can
		// no longer see Alice.
		expect(run("Alice /vanish"), "[Alice] hidden from Bob", "[Alice] " + P + "§7Du bist jetzt §aunsichtbar", "[Alice] (action bar) §7Du bist jetzt im §aVanishmode");
		expect(run("Alice /vanish"), "[Alice] shown to Bob", "[Alice] " + P + "§7Du bist jetzt wieder §csichtbar");
	}

	@Test
	public void coins() throws IOException {
		// Bob starts with no coins, as no other test gives him any and the data folder is emptied
		// once per run: 0 + 10 − 3 = 7 below.
		expect(run("Alice /coins add Bob 10"), "[Alice] " + P + "§7Du hast dem §6Spieler §eBob§b10 §7gegeben", "[Bob] " + P + "§7Dir wurde §e10 §6Coins §7gegeben", "[Bob] (action bar) §a+ §e10 §6Coins");
		expect(run("Alice /coins del Bob 3"), "[Alice] " + P + "§7Du hast dem §6Spieler §eBob§63 §6Coins §cweggenommen", "[Bob] (action bar) §c- §e3");
		expect(run("Bob /coins"), "[Bob] " + P + "§7Deine §6Coins §e7");
		expect(run("op Bob", "Bob /coins see"), "[Bob] " + P + "§7Deine §6Coins §e7");
		// The id comes from the name alone, so it matches the key the plug-in used.
		String id = Bukkit.getPlayerExact("Bob").getUniqueId().toString();
		assertEquals(7, YamlConfiguration.loadConfiguration(new File(DATA, "playerdata.yml")).getInt(id + ".Coins"));
	}

	@Test
	public void clearchat() throws IOException {
		String out = run("Alice /clearchat");
		expect(out, "[Bob] " + P + "§7Der Chat wurde von §bAlice §7geleert!");
		assertEquals(150, count(out, "[Bob]  "));
		expect(run("Alice /cc"), "[Bob] " + P + "§7Der Chat wurde von §bAlice §7geleert!");
	}

	@Test
	public void broadcast() throws IOException {
		expect(run("Alice /broadcast Hallo &aWelt"), "[Alice] §8[§cBroadcast§8] Hallo §aWelt", "[Bob] §8[§cBroadcast§8] Hallo §aWelt");
	}

	@Test
	public void ping() throws IOException {
		expect(run("Alice /ping"), "[Alice] " + P + "§7Dein §6Ping§8: §e42§7ms");
	}

	@Test
	public void system() throws IOException {
		expect(run("Bob /system"), "[Bob] §7> §eVersion: §62.0 §8FREE");
		expect(run("Bob /system help"), "[Bob] §6HELP §8| §bSpigotSystem");
		expect(run("Bob /system infos"), "[Bob] §bServerName §8| §6MeinServer");
	}

	@Test
	public void rang() throws IOException {
		expect(run("Bob /rang"), "[Bob] " + P + "§6Mögliche §eRänge");
		expect(run("Bob /rang youtuber"), "[Bob] §5➜ §cAbos§7: 1000", "[Bob] §5➜ §7Bewirb dich im Forum§8: §eforum.meinserver.de");
		expect(run("Bob /rang premiumplus"), "[Bob] §e➜ §6Klicks§7: 100");
	}

	@Test
	public void teamspeak() throws IOException {
		expect(run("Bob /teamspeak"), "[Bob] " + P + "§8➤ §7Unser TeamSpeak§8: §ets.meinserver.de");
	}

	@Test
	public void forum() throws IOException {
		expect(run("Bob /forum"), "[Bob] " + P + "§7Unser Forum§8: §eforum.meinserver.de");
	}

	@Test
	public void spenden() throws IOException {
		expect(run("Bob /spenden"), "[Bob] " + P + "§8➤ §7Unterstütze den Server mit einer §6Spende §7im Forum");
	}

	@Test
	public void bewerben() throws IOException {
		expect(run("Bob /bewerben"), "[Bob] " + P + "§7Die Bewerbungsphase ist §aoffen§7! Bewirb dich im Forum§8: §eforum.meinserver.de");
	}

	@Test
	public void withoutPermissionTheGuardedCommandsRefuse() throws IOException {
		for (String command : new String[] { "fly", "heal", "getip Alice", "invsee Alice", "setwarp Turm", "setspawn", "clearchat", "broadcast Hallo" }) {
			// Bob is never op, and a player here holds any permission only as operator.
			expect(run("Bob /" + command), "[Bob] " + NOPERMS);
		}
	}

	@Test
	public void wrongArgumentCountsGiveTheUsage() throws IOException {
		String[][] cases = { { "setwarp", P + "§6Benutze§8: §a/setwarp <Warp>" }, { "tpwarp", P + "§6Nutze§8: §a/tpwarp <Warp>" },
				{ "getip", P + "§7Bitte geben sie einen §6Namen §aein§8." }, { "invsee", P + "§7Nutze§8: §6/invsee <Spieler>" },
				{ "setspawn hier", P + "§7Nutze§8: §6/setspawn" }, { "spawn hier", P + "§7Nutze: §6/Spawn §7or §6/l" },
				{ "spenden jetzt", "§7Nutze§8: §6/spenden" }, { "coins add Bob", P + "§e/coins <add/del> <Name> <Anzahl>" },
				{ "broadcast", P + "§7Nutze§8: §6/broadcast <Nachricht>" }, { "ping Bob", P + "§7Nutze§8: §6/ping" } };
		for (String[] c : cases) {
			// Alice is op, so each case passes the permission check and only the argument count is
			// wrong.
			expect(run("Alice /" + c[0]), "[Alice] " + c[1]);
		}
	}

	@Test
	public void offlineOrUnknownPlayerNames() throws IOException {
		for (String command : new String[] { "fly", "heal", "getip" }) {
			expect(run("Alice /" + command + " Niemand"), "[Alice] " + P + "§7Der Spieler is §cnicht §7Online§8.");
		}
		expect(run("Alice /invsee Niemand"), "[Alice] " + P + "§7Der §6Spieler §7ist §cnicht §aOnline");
		expect(run("Alice /coins add Niemand 5"), "[Alice] " + P + "§7Dieser §6Spieler §7ist nicht §cOnline§7!");
	}

	@Test
	public void theConsoleRunningPlayerCommands() throws IOException {
		// A line starting with a slash runs as the console, which prints without a [name] prefix.
		expect(run("/setspawn"), P + "§7Du musst ein Spieler sein.");
		expect(run("/spenden"), P + "Du musst ein Spieler sein.");
		expect(run("/fly"), "Nur Spieler Können diesen Command nutzen");
		expect(run("/clearchat"), "Nur Spieler");
		expect(run("/coins"), P + "§7Du musst ein Spieler sein.");
	}

	@Test
	public void switchedOffBewerbungsphaseJoinAndQuit() throws IOException {
		// Changed only in the loaded configuration through the static Main.cfg and never saved, so
		// the plug-in must read these flags at each use.
		Main.cfg.set("Bewerbungsphase", false);
		Main.cfg.set("Join", false);
		Main.cfg.set("Quit", false);
		expect(run("Bob /bewerben"), "[Bob] " + P + "§7Die Bewerbungsphase ist §cgeschlossen§7.");
		// With Join and Quit off, Carl's visit must print no line at all for Alice.
		assertFalse(run("join Carl", "quit Carl").contains("[Alice]"));
	}
}
