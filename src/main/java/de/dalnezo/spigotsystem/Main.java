/*
 * Starts the plugin: it prints a startup banner to the console, writes the default config.yml if
 * none exists, and loads it into the static cfg. It then registers the join and quit listeners and
 * binds every command name to its executor. Command classes read their texts and settings through
 * Main.cfg, so onEnable must run before any command is used. Disabling only prints a shutdown
 * banner.
 */
package de.dalnezo.spigotsystem;

import de.dalnezo.spigotsystem.commands.Bewerben;
import de.dalnezo.spigotsystem.commands.Broadcast;
import de.dalnezo.spigotsystem.commands.ClearChat;
import de.dalnezo.spigotsystem.commands.Coins;
import de.dalnezo.spigotsystem.commands.Fly;
import de.dalnezo.spigotsystem.commands.Forum;
import de.dalnezo.spigotsystem.commands.GetIP;
import de.dalnezo.spigotsystem.commands.Heal;
import de.dalnezo.spigotsystem.commands.Invsee;
import de.dalnezo.spigotsystem.commands.Ping;
import de.dalnezo.spigotsystem.commands.PluginInfo;
import de.dalnezo.spigotsystem.commands.Raenge;
import de.dalnezo.spigotsystem.commands.SetSpawn;
import de.dalnezo.spigotsystem.commands.SetWarp;
import de.dalnezo.spigotsystem.commands.Spawn;
import de.dalnezo.spigotsystem.commands.Spenden;
import de.dalnezo.spigotsystem.commands.TeamSpeak;
import de.dalnezo.spigotsystem.commands.TpWarp;
import de.dalnezo.spigotsystem.commands.Vanish;
import de.dalnezo.spigotsystem.methoden.Join;
import de.dalnezo.spigotsystem.methoden.Quit;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Handle to plugins/SpigotSystem/config.yml, the folder Bukkit uses for a plugin with this
	 * name.
	 */
	public static File file;
	/**
	 * Shared by all command classes; after onEnable it holds the same object as getConfig(),
	 * including defaults taken from the bundled config.yml.
	 */
	public static FileConfiguration cfg;
	public static boolean isWartung = false;

	@Override
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§bSpigotSystem §7wurde §aGestartet");
		Bukkit.getConsoleSender().sendMessage("§aPlugin by §2SampleDev");
		Bukkit.getConsoleSender().sendMessage("§6Version§7: §e2.0");
		Bukkit.getConsoleSender().sendMessage("");
		
		// Copies the bundled config.yml into the data folder only when no file exists there, so
		// server owners' edits are kept.
		saveDefaultConfig(); // config.yml erstellen
		
		file = new File("plugins/SpigotSystem", "config.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		// Replaces the configuration just loaded from the file with the plugin's own getConfig(),
		// so cfg and getConfig() are one object from here on.
		cfg = this.getConfig();
		// Methoden
		this.getServer().getPluginManager().registerEvents(new Join(), this);
		this.getServer().getPluginManager().registerEvents(new Quit(), this);
		// Commands
		getCommand("setwarp").setExecutor(new SetWarp());
		getCommand("tpwarp").setExecutor(new TpWarp());
		getCommand("fly").setExecutor(new Fly());
		getCommand("system").setExecutor(new PluginInfo());
		getCommand("Spawn").setExecutor(new Spawn());
		getCommand("Rang").setExecutor(new Raenge());
		getCommand("getip").setExecutor(new GetIP());
		getCommand("teamspeak").setExecutor(new TeamSpeak());
		getCommand("Forum").setExecutor(new Forum());
		getCommand("setspawn").setExecutor(new SetSpawn());
		getCommand("Spenden").setExecutor(new Spenden());
		getCommand("heal").setExecutor(new Heal());
		getCommand("bewerben").setExecutor(new Bewerben());
		getCommand("invsee").setExecutor(new Invsee());
		getCommand("vanish").setExecutor(new Vanish());
		getCommand("ping").setExecutor(new Ping());
		getCommand("broadcast").setExecutor(new Broadcast());
		getCommand("clearchat").setExecutor(new ClearChat());
		getCommand("coins").setExecutor(new Coins());
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§bSpigotSystem §7wurde §4Deaktiviert");
		Bukkit.getConsoleSender().sendMessage("§bPlugin by §3SampleDev");
		Bukkit.getConsoleSender().sendMessage("§6Version§7: §e1.0");
	}

}
