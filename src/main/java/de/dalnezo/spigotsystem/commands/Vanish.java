/*
 * Toggles vanish for holders of spigotsystem.vanish. The static Vanish list records who is hidden,
 * and each call either hides the sender from every online player and adds them, or shows them
 * again and removes them.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.API.TitleApi;
import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor {

	/**
	 * Membership means hidden; the list is public and static, so it is shared by all callers.
	 */
	public static ArrayList<Player> Vanish = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String lable, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// Without this permission, or with any argument, the command ends silently.
			if (player.hasPermission("spigotsystem.vanish")) {
				if (args.length == 0) {
					if (Vanish.contains(player)) {
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(player);
						}
						Vanish.remove(player);
						player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-vanishoff").replace("&", "§"));
					} else {
						// Only players online at this moment are covered; anyone joining later is
						// not hidden by this loop.
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(player);
						}
						Vanish.add(player);
						player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-vanishon").replace("&", "§"));
						TitleApi.sendActionBar(player, "§7Du bist jetzt im §aVanishmode");
					}
				}
			}
		}
		return false;
	}

}
