// Stand-in for the Spigot 1.8.8 server: its player, which prints each message it gets and each change
// made to it as a line starting [<name>].
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {

	private final String name;
	private final EntityPlayer handle;
	private final InetSocketAddress address;
	private final PlayerInventory inventory;
	private Location location;
	private boolean op;
	private boolean allowFlight;

	public CraftPlayer(String name, int ping, Location location, int port) {
		this.name = name;
		this.handle = new EntityPlayer(ping, new PlayerConnection(name));
		this.address = new InetSocketAddress(InetAddress.getLoopbackAddress().getHostAddress(), port);
		this.inventory = new PlayerInventory(name);
		this.location = location;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	private void print(String line) {
		System.out.println("[" + name + "] " + line);
	}

	public void sendMessage(String message) {
		print(message);
	}

	public String getName() {
		return name;
	}

	/**
	 * The offline-mode id, made from the name.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Permissions that no plugin.yml declares are granted to operators only.
	 */
	public boolean hasPermission(String permission) {
		// The name is ignored, so permissions a plugin.yml gives everyone are refused to
		// non-operators too.
		return op;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to.clone();
		print("teleport " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ());
		return true;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		print("allow flight " + flight);
	}

	public void setHealth(double health) {
		// Prints the value without Bukkit's check, which throws for health below 0 or above the
		// maximum.
		print("health " + health);
	}

	public void setFoodLevel(int value) {
		print("food level " + value);
	}

	public void setGameMode(GameMode mode) {
		print("game mode " + mode);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		print("opened inventory of " + inventory.getName());
	}

	/**
	 * Only prints, on the line of the player hidden, whom it is hidden from; Bukkit stops showing
	 * that player to this one.
	 */
	public void hidePlayer(Player player) {
		((CraftPlayer) player).print("hidden from " + name);
	}

	public void showPlayer(Player player) {
		((CraftPlayer) player).print("shown to " + name);
	}
}
