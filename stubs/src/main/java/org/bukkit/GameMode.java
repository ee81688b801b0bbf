// Stand-in for the Spigot 1.8.8 server: the game mode SpigotSystem sets.
package org.bukkit;

public enum GameMode {
	SURVIVAL
}
