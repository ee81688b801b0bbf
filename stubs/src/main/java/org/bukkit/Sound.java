// Stand-in for the Spigot 1.8.8 server: the sounds SpigotSystem plays.
package org.bukkit;

public enum Sound {
	DOOR_OPEN, LEVEL_UP
}
