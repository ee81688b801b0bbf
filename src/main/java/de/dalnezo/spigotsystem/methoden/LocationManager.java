/*
 * Stores named positions in plugins/SpigotSystem/warps.yml and teleports players to them. The file
 * is loaded once into the static cfg when the class loads. setWarp writes to that in-memory copy
 * and saves the whole file, while warp reads only from memory, so edits made to the file while the
 * server runs are not seen.
 */
package de.dalnezo.spigotsystem.methoden;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationManager {

	public static HashMap<String, Location> warplocation = new HashMap<String, Location>();
	static File file = new File("plugins/SpigotSystem/warps.yml");
	static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	/**
	 * Each name gets six keys: world, x, y, z, yaw and pitch. A name containing a dot, such as
	 * "a.b", is nested as b under a, since dots separate YAML paths.
	 */
	public static void setWarp(final Player player, String warpname) {
		cfg.set(warpname + ".world", player.getWorld().getName());
		cfg.set(warpname + ".x", player.getLocation().getX());
		cfg.set(warpname + ".y", player.getLocation().getY());
		cfg.set(warpname + ".z", player.getLocation().getZ());
		cfg.set(warpname + ".yaw", player.getLocation().getYaw());
		cfg.set(warpname + ".pitch", player.getLocation().getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For a missing name, nothing happens and false is returned.
	 */
	public static boolean warp(final Player player, String warpname) {
		// The world key alone decides whether a warp exists.
		if (cfg.getString(warpname + ".world") == null) {
			return false;
		}
		Location loc = player.getLocation();
		loc.setX(cfg.getDouble(warpname + ".x"));
		loc.setY(cfg.getDouble(warpname + ".y"));
		loc.setZ(cfg.getDouble(warpname + ".z"));
		// Yaw and pitch come back as doubles and are narrowed to float, as Location stores them.
		double yaw = cfg.getDouble(warpname + ".yaw");
		double pitch = cfg.getDouble(warpname + ".pitch");
		loc.setYaw((float) yaw);
		loc.setPitch((float) pitch);
		World world = Bukkit.getWorld(cfg.getString(warpname + ".world"));
		loc.setWorld(world);
		player.teleport(loc);
		return true;
	}
}
