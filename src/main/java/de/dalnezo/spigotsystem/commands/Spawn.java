/*
 * Teleports any player to the warp named "Spawn" and confirms only when LocationManager reports
 * that the warp exists. With no spawn stored, the player stays put and sees nothing.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;
import de.dalnezo.spigotsystem.methoden.LocationManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		// Senders that are not players get no reply.
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				if (LocationManager.warp(player, "Spawn")) {
					player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-spawn").replace("&", "§").replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
				}
			} else {
				player.sendMessage(Data.getPrefix() + "§7Nutze: §6/Spawn §7or §6/l");
			}
		}
		return false;
	}
}
