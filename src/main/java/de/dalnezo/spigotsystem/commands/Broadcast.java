/*
 * Handles /broadcast for players with spigotsystem.broadcast: the arguments are joined by single
 * spaces, & becomes § for colour codes, and the result goes to everyone online after the broadcast
 * prefix.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("spigotsystem.broadcast")) {
				if (args.length == 0) {
					player.sendMessage(Data.getPrefix() + "§7Nutze§8: §6/broadcast <Nachricht>");
				} else {
					Bukkit.broadcastMessage(Data.getPrefixbc() + String.join(" ", args).replace("&", "§"));
				}
			} else {
				player.sendMessage(Data.getNoperms());
			}
		}
		// True in every case, so the server never adds the plugin.yml usage text.
		return true;
	}

}
