// Stand-in for the Spigot 1.8.8 server: an inventory, known here by its name.
package org.bukkit.inventory;

public interface Inventory {

	String getName();
}
