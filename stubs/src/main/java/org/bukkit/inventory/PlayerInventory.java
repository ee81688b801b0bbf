// Stand-in for the Spigot 1.8.8 server: a player's own inventory, named after the player.
package org.bukkit.inventory;

/**
 * A class here; Bukkit's is an interface.
 */
public class PlayerInventory implements Inventory {

	private final String name;

	public PlayerInventory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
