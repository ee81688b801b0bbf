/*
 * Saves the player's current position under the single argument as a warp name, replacing any warp
 * of that name, and confirms with the configured text. Its permission node is spigotsys.setwarp,
 * not the spigotsystem prefix that /setspawn checks.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;
import de.dalnezo.spigotsystem.methoden.LocationManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWarp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("spigotsys.setwarp")) {
				if (args.length == 1) {
					LocationManager.setWarp(player, args[0]);
					// %warpname% gets the name as typed, so "/setwarp Shop" fills in "Shop".
					player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-setwarp").replace("&", "§").replace("%warpname%", args[0]).replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
				} else {
					player.sendMessage(Data.getPrefix() + "§6Benutze§8: §a/setwarp <Warp>");
				}
		} else {
			player.sendMessage(Data.getNoperms());
		}
	}
		return false;
	}
}
