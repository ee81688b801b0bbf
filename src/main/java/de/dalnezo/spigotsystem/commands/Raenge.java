/*
 * Describes the requirements for special ranks. Without arguments it lists the two rank names.
 * With "youtuber" or "premiumplus" it prints the subscriber and view thresholds and a closing
 * message, all taken from the config. Other names and console senders get no reply.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Raenge implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String lable, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				player.sendMessage(Data.getPrefix() + "§6Mögliche §eRänge");
				player.sendMessage(Data.getPrefix() + "§6/rang §7<§6Premiumplus§7>");
				player.sendMessage(Data.getPrefix() + "§6/rang §7<§5YouTuber§7>");
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("youtuber")) {
					player.sendMessage(Data.getPrefix() + "§eAnforderungen §7für §5YouTuber");
					// Thresholds are printed exactly as stored; they get no colour conversion and
					// no number formatting.
					player.sendMessage("§5➜ §cAbos§7: " + Main.cfg.getString("YouTuber-Abos"));
					player.sendMessage("§5➜ §6Klicks§7: " + Main.cfg.getString("YouTuber-Klicks"));
					// The closing message gets "&" to "§" and %forum% filled in; the Forum value
					// has "%ts%" replaced by TeamSpeak first.
					player.sendMessage("§5➜ " + Main.cfg.getString("YouTuber-Message").replace("&", "§").replace("%forum%", Main.cfg.getString("Forum").replace("%ts%", Main.cfg.getString("TeamSpeak"))));
				} else if (args[0].equalsIgnoreCase("premiumplus")) {
					player.sendMessage(Data.getPrefix() + "§eAnforderungen §7für §ePremiumPlus");
					player.sendMessage("§e➜ §cAbos§7: " + Main.cfg.getString("Premiumplus-Abos"));
					player.sendMessage("§e➜ §6Klicks§7: " + Main.cfg.getString("Premiumplus-Klicks"));
					// Matches the youtuber branch, reading the Premiumplus-prefixed keys instead.
					player.sendMessage("§e➜ " + Main.cfg.getString("Premiumplus-Message").replace("&", "§").replace("%forum%", Main.cfg.getString("Forum").replace("%ts%", Main.cfg.getString("TeamSpeak"))));
				}
			}
		}
		return false;
	}
}
