/*
 * Restores full health and hunger, either for the sender or for one named online player, under
 * spigotsystem.heal. Reply texts come from the config. When a target is healed, both the target
 * and the sender are told.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("spigotsystem.heal")) {
				if (args.length == 0) {
					// 20.0 health is ten hearts and 20 is the full food bar.
					player.setHealth(20.0);
					player.setFoodLevel(20);
					player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-heal").replace("&", "§").replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
				}

				// A separate check, not an else-if. It still cannot overlap with the branch above,
				// and two or more arguments reach neither.
				if (args.length == 1) {
					Player t = Bukkit.getPlayer(args[0]);

					if (t == null) {
						player.sendMessage(Data.getPrefix() + "§7Der Spieler is §cnicht §7Online§8.");
						return true;
					} else {
						t.setFoodLevel(20);
						t.setHealth(20.0);
						t.sendMessage(Data.getPrefix() + Main.cfg.getString("message-heal-player").replace("&", "§").replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
						// %playername% is filled with the name as typed, not the target's full
						// name, since getPlayer accepts partial names.
						sender.sendMessage(Data.getPrefix() + Main.cfg.getString("message-heal-sender").replace("&", "§").replace("%playername%", args[0]));
					}
				}
			}else{
				player.sendMessage(Data.getNoperms());
			}
		}
		return false;
	}
}
