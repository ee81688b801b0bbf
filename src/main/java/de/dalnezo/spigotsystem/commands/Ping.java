/*
 * Answers /ping for a player with the latency, in milliseconds, that the server keeps on its own
 * player entity; any argument gets the usage line, and a console sender gets no reply.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				player.sendMessage(Data.getPrefix() + "§7Dein §6Ping§8: §e" + ((CraftPlayer) player).getHandle().ping + "§7ms");
			} else {
				player.sendMessage(Data.getPrefix() + "§7Nutze§8: §6/ping");
			}
		}
		return true;
	}

}
