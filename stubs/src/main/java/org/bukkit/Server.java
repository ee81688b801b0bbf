// Stand-in for the Spigot 1.8.8 server: loads the jars in plugins/, keeps the worlds and the players
// online, hands commands and events to the plug-ins, and takes its console a line at a time on
// standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class that also runs a console loop and loads plug-ins itself, where Bukkit's Server is an
 * interface the server software implements.
 */
public class Server {

	private final Map<String, World> worlds = new HashMap<String, World>();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private boolean running = true;
	private int port = 50000;

	public Server() {
		for (String name : new String[] { "world", "world_nether", "world_the_end" }) {
			worlds.put(name, new World(name));
		}
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws IOException, ReflectiveOperationException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.loadPlugin(new URLClassLoader(new URL[] { jar.toURI().toURL() }));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; server.running && (line = in.readLine()) != null;) {
			try {
				server.console(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		if (server.running) {
			server.console("stop");
		}
	}

	/**
	 * Loads the plug-in whose plugin.yml the loader holds, with its commands and their aliases and
	 * the data folder plugins/<name>, and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void loadPlugin(ClassLoader loader) throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, new File("plugins", name));
		for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
			Map<String, Object> properties = entry.getValue() == null ? Collections.<String, Object>emptyMap() : entry.getValue();
			Object usage = properties.get("usage");
			PluginCommand command = new PluginCommand(entry.getKey(), usage == null ? "/<command>" : usage.toString());
			commands.put(entry.getKey().toLowerCase(), command);
			Object aliases = properties.get("aliases");
			for (Object alias : aliases instanceof List ? (List<Object>) aliases : Collections.singletonList(aliases)) {
				if (alias != null) {
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
		}
		System.out.println("[" + name + "] Enabling " + name + " v" + description.get("version"));
		plugins.add(plugin);
		plugin.onEnable();
	}

	/**
	 * Takes one console line: join <name> [ping], quit <name>, op <name>,
	 * move <name> <world> <x> <y> <z>, <name> /<command> [args…] (the player types it),
	 * /<command> [args…] or stop.
	 */
	public void console(String line) {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "":
			break;
		case "join":
			join(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
			break;
		case "quit":
			quit(player(words[1]));
			break;
		case "op":
			player(words[1]).setOp(true);
			break;
		case "move":
			player(words[1]).teleport(new Location(getWorld(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0));
			break;
		case "stop":
			stop();
			break;
		default:
			if (words[0].startsWith("/")) {
				dispatchCommand(console, line.trim().substring(1));
			} else {
				dispatchCommand(player(words[0]), line.trim().substring(words[0].length()).trim().replaceFirst("^/", ""));
			}
		}
	}

	private CraftPlayer player(String name) {
		CraftPlayer player = (CraftPlayer) getPlayerExact(name);
		if (player == null) {
			throw new IllegalArgumentException("No player " + name + " online");
		}
		return player;
	}

	private void join(String name, int ping) {
		CraftPlayer player = new CraftPlayer(name, ping, new Location(getWorld("world"), 0, 64, 0, 0, 0), ++port);
		players.put(name.toLowerCase(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			broadcastMessage(event.getJoinMessage());
		}
	}

	private void quit(CraftPlayer player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player.getName().toLowerCase());
		if (event.getQuitMessage() != null) {
			broadcastMessage(event.getQuitMessage());
		}
	}

	private void stop() {
		running = false;
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		plugins.clear();
	}

	/**
	 * Runs a command line, without its slash, for the sender; false when no command has that
	 * name.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		// A thrown exception reaches the sender as a message and is printed here; Bukkit's
		// dispatchCommand throws a CommandException instead.
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable e) {
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
		return true;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public World getWorld(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Name cannot be null");
		}
		return worlds.get(name.toLowerCase());
	}

	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	/**
	 * The player of that name, else the one whose name starts with it, the shortest such first.
	 */
	public Player getPlayer(String name) {
		Player found = getPlayerExact(name);
		if (found == null) {
			for (Player player : players.values()) {
				if (player.getName().toLowerCase().startsWith(name.toLowerCase()) && (found == null || player.getName().length() < found.getName().length())) {
					found = player;
				}
			}
		}
		return found;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	/**
	 * Only online players get the message and are counted; Bukkit sends a broadcast to the console
	 * too.
	 */
	public int broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		return players.size();
	}
}
