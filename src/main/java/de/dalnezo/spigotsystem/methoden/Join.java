/*
 * Handles each player join. It sets or suppresses the public join message, blanks the player's
 * chat, and shows an action bar and a welcome line built from config placeholders. It then plays a
 * door sound, forces survival mode, and finally teleports the player to the "Spawn" warp if one
 * exists.
 */
package de.dalnezo.spigotsystem.methoden;

import de.dalnezo.spigotsystem.API.TitleApi;
import de.dalnezo.spigotsystem.Main;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		// Only the text "true", in any case, enables the message; any other value, such as "yes",
		// hides it. Null tells Bukkit to broadcast nothing.
		if (Main.cfg.getString("Join").equalsIgnoreCase("true")) {
			e.setJoinMessage(Main.cfg.getString("message-join").replace("&", "§").replace("%playername%", player.getName()));
		} else {
			e.setJoinMessage(null);
		}
		// Clear the chat
		for (int i = 0; i < 100; i++) {
			player.sendMessage(" ");
		}
		TitleApi.sendActionBar(player, Main.cfg.getString("ActionBar-join-Nachricht").replace("&", "§").replace("%playername%", player.getName()).replace("%server%", Data.getServername()).replace("%forum%", Main.cfg.getString("Forum")).replace("%ts%", Main.cfg.getString("TeamSpeak")));
		player.playSound(player.getLocation(), Sound.DOOR_OPEN, 1, 1);
		player.setGameMode(GameMode.SURVIVAL);
		player.sendMessage(Data.getPrefix() + Main.cfg.getString("JoinNachricht").replace("&", "§").replace("%playername%",player.getName()).replace("%server%", Data.getServername()));
		LocationManager.warp(player, "Spawn");
	}

}
