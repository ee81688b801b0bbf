/*
 * Lets a player holding spigotsystem.setspawn store their current position as the warp named
 * "Spawn" through LocationManager, then confirms with the configured message. The spawn command
 * and the join handler read that same entry, so /setwarp Spawn replaces it as well.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;
import de.dalnezo.spigotsystem.methoden.LocationManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("spigotsystem.setspawn")) {
				if (args.length == 0) {
					LocationManager.setWarp(player, "Spawn");
					// & becomes the § colour marker and the two arrow placeholders become glyphs,
					// so "&aSaved %pfeileins%" shows a green "Saved ➤".
					player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-setspawn").replace("&", "§").replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
				} else {
					player.sendMessage(Data.getPrefix() + "§7Nutze§8: §6/setspawn");
				}
			} else {
				player.sendMessage(Data.getNoperms());
			}
		} else {
			sender.sendMessage(Data.getPrefix() + "§7Du musst ein Spieler sein.");
		}
		return false;
	}

}
