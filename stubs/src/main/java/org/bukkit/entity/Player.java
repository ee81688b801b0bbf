// Stand-in for the Spigot 1.8.8 server: the player members SpigotSystem calls; CraftPlayer is the one kind.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * Unlike Bukkit's Player, which also extends HumanEntity and OfflinePlayer, this stub extends only
 * CommandSender.
 */
public interface Player extends CommandSender {

	UUID getUniqueId();

	boolean hasPermission(String name);

	InetSocketAddress getAddress();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void setHealth(double health);

	void setFoodLevel(int value);

	void setGameMode(GameMode mode);

	void playSound(Location location, Sound sound, float volume, float pitch);

	PlayerInventory getInventory();

	void openInventory(Inventory inventory);

	void hidePlayer(Player player);

	void showPlayer(Player player);
}
