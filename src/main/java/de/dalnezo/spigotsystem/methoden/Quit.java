/*
 * Mirrors the join handler on leave. When the Quit config value is "true", in any case, it shows
 * message-quit with %playername% filled; otherwise null suppresses the broadcast.
 */
package de.dalnezo.spigotsystem.methoden;

import de.dalnezo.spigotsystem.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		if (Main.cfg.getString("Quit").equalsIgnoreCase("true")) {
			e.setQuitMessage(Main.cfg.getString("message-quit").replace("&", "§").replace("%playername%", player.getName()));
		} else {
			e.setQuitMessage(null);
		}
	}

}
