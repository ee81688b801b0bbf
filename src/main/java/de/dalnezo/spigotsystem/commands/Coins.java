/*
 * Adds or removes coins for online players and lets players view their own balance. Players with
 * spigotsystem.coins use "add" or "del" with a name and amount, or "see"; amounts are parsed here
 * and passed on to PlayerDataManager. Players without the permission always get their own balance
 * instead. The target then gets a chat message and an action-bar notice through TitleApi.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.API.TitleApi;
import de.dalnezo.spigotsystem.methoden.Data;
import de.dalnezo.spigotsystem.methoden.PlayerDataManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Coins implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String lable, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Data.getPrefix() + "§7Du musst ein Spieler sein.");
			return false;
		}
		Player player = (Player) sender;
		if (player.hasPermission("spigotsystem.coins")) {
			// Fewer than three arguments only show usage, except a lone "see".
			if (args.length == 0 || (args.length == 1 && !args[0].equalsIgnoreCase("see")) || args.length == 2) {
				player.sendMessage(Data.getPrefix() + "§e/coins <add/del> <Name> <Anzahl>");
				return false;
			} else if (args[0].equalsIgnoreCase("add")) {
				// A non-numeric amount gets the usage; negative values are passed through unchanged.
				int Coins;
				try {
					Coins = Integer.parseInt(args[2]);
				} catch (NumberFormatException e) {
					player.sendMessage(Data.getPrefix() + "§e/coins <add/del> <Name> <Anzahl>");
					return false;
				}
				String arg = args[1];
				// getPlayerExact matches the whole name, ignoring case, and only finds online
				// players; offline targets are refused before any coins change.
				if (Bukkit.getPlayerExact(arg) == null) {
					player.sendMessage(Data.getPrefix() + "§7Dieser §6Spieler §7ist nicht §cOnline§7!");
					return false;
				} else {
					Player target = Bukkit.getPlayerExact(arg);
					PlayerDataManager.addCoins(target, Coins);

					player.sendMessage(Data.getPrefix() + "§7Du hast dem §6Spieler §e" + target.getName() + "§b"
							+ Coins + " §7gegeben");
					target.sendMessage(Data.getPrefix() + "§7Dir wurde §e" + Coins + " §6Coins §7gegeben");
					// The action bar repeats the change above the hotbar, e.g. "+ 5 Coins" for an
					// amount of 5.
					TitleApi.sendActionBar(target, "§a+ §e" + Coins + " §6Coins");
					return false;
				}
			} else if (args[0].equalsIgnoreCase("del")) {
				int Coins;
				try {
					Coins = Integer.parseInt(args[2]);
				} catch (NumberFormatException e) {
					player.sendMessage(Data.getPrefix() + "§e/coins <add/del> <Name> <Anzahl>");
					return false;
				}
				String arg = args[1];
				if (Bukkit.getPlayerExact(arg) == null) {
					player.sendMessage(Data.getPrefix() + "§7Dieser §6Spieler §7ist nicht §cOnline§7!");
					return false;
				} else {
					Player target = Bukkit.getPlayerExact(arg);
					PlayerDataManager.removeCoins(target, Coins);
					player.sendMessage(Data.getPrefix() + "§7Du hast dem §6Spieler §e" + target.getName() + "§6"
							+ Coins + " §6Coins §cweggenommen");
					// Unlike "add", the target gets only the action bar and no chat message.
					TitleApi.sendActionBar(target, "§c- §e" + Coins);
					return false;
				}
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("see")) {
					player.sendMessage(
							Data.getPrefix() + "§7Deine §6Coins §e" + PlayerDataManager.getCoins(player));
				}
			}
		} else {
			// Without the permission, any arguments are ignored and the sender sees only their own
			// balance.
			player.sendMessage(Data.getPrefix() + "§7Deine §6Coins §e" + PlayerDataManager.getCoins(player));
			return false;
		}
		return false;
	}
}
