/*
 * Shows a player's network address to a sender holding spigotsystem.getip. Exactly one name is
 * required; any other argument count gets a prompt for a name. Console senders get no reply.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetIP implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("spigotsystem.getip")) {
				if (args.length == 1) {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						player.sendMessage(Data.getPrefix() + "§7Der Spieler is §cnicht §7Online§8.");
						return false;
					}
					// getAddress gives the socket address, whose text form includes the port as
					// well as the IP.
					player.sendMessage(Data.getPrefix() + "§eIP §7von §6" + args[0] + "§b " + t.getAddress());
				} else {
					player.sendMessage(Data.getPrefix() + "§7Bitte geben sie einen §6Namen §aein§8.");
				}
			} else {
				player.sendMessage(Data.getNoperms());
			}
		}
		return false;
	}

}
