/*
 * Keeps per-player coin and key counts in plugins/SpigotSystem/playerdata.yml, under keys such as
 * "<uuid>.Coins". The file is loaded once at class load, and every setter changes the in-memory
 * copy and then saves the whole file.
 */
package de.dalnezo.spigotsystem.methoden;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerDataManager {

	static File file = new File("plugins/SpigotSystem/playerdata.yml");
	static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void setCoins(final Player p, int Coins) {
		cfg.set(p.getUniqueId().toString() + ".Coins", Coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void addCoins(final Player p, int Coins) {
		// This is a read-modify-write on the stored count: 5 coins plus 3 stores 8. Concatenating
		// the UUID gives the same key as calling toString().
		cfg.set(p.getUniqueId() + ".Coins", getCoins(p) + Coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void removeCoins(final Player p, int Coins) {
		// No lower bound is checked, so 2 coins minus 5 stores -3.
		cfg.set(p.getUniqueId() + ".Coins", getCoins(p) - Coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static int getCoins(final Player p) {
		// Returns 0 for a player with no stored count.
		return cfg.getInt(p.getUniqueId().toString() + ".Coins");
	}

	public static void setKeys(final Player p, int Keys) {
		cfg.set(p.getUniqueId().toString() + ".Keys", Keys);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
