/*
 * Opens another online player's inventory for a sender with spigotsystem.invsee, and confirms with
 * a chat line and a sound. A missing name gets a usage hint. Only the first argument is used.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invsee implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String lable, String[] args) {
		if(sender instanceof Player){
			Player player = (Player) sender;
			if (player.hasPermission("spigotsystem.invsee")){
					if (args.length == 0) {
						player.sendMessage(Data.getPrefix() + "§7Nutze§8: §6/invsee <Spieler>");
					} else {
						String arg = args[0];
						if (Bukkit.getPlayerExact(arg) == null) {
							player.sendMessage(Data.getPrefix() + "§7Der §6Spieler §7ist §cnicht §aOnline");
						} else {
							@SuppressWarnings("deprecation")
							Player target = Bukkit.getPlayerExact(arg);
							
							// The view shows the target's live inventory, so items moved in it
							// change the target's inventory directly.
							player.openInventory(target.getInventory());
							player.sendMessage(Data.getPrefix() + "§7Inv §ageöffnet §7von §6" + target.getName());
							// Volume 4 and pitch 2 give a loud, high level-up sound, played only
							// to the viewer.
							player.playSound(player.getLocation(), Sound.LEVEL_UP, 4, 2);
						}
				}
			}else{
				player.sendMessage(Data.getNoperms());
			}
		}
		return false;
	}
	
}
