/*
 * Toggles whether a player may fly: with no argument the sender, with one argument a named online
 * player. Both need spigotsys.fly. Texts come from the config, with "&" turned into colour codes.
 * The sender's own messages also get two arrow placeholders filled in.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			Player t;
			if (player.hasPermission("spigotsys.fly")) {
				if (args.length == 0) {
					// The switch flips the current setAllowFlight state, so calling twice restores
					// the start state.
					if (player.getAllowFlight()) {
						player.setAllowFlight(false);
						// %pfeileins% and %pfeilzwei% become arrow glyphs; the per-player messages
						// below get only the colour conversion.
						player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-flyoff").replace("&", "§").replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
						return true;
					} else {
						player.setAllowFlight(true);
						player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-flyon").replace("&", "§").replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
					}
				} else if (args.length == 1) {
					// Bukkit.getPlayer also accepts a leading part of an online name, so "Al" can
					// find "Alex".
					t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						player.sendMessage(Data.getPrefix() + "§7Der Spieler is §cnicht §7Online§8.");
						return true;
					}
					if (t.getAllowFlight()) {
						t.setAllowFlight(false);
						t.sendMessage(Data.getPrefix() + Main.cfg.getString("message-flyoff-player").replace("&", "§"));
						// Echoes the name exactly as typed, which may be a shortened form of the
						// target's real name.
						player.sendMessage(Data.getPrefix() + "§7Der §6Spieler §e" + args[0] + " §7kann §cnicht §7mehr §3Fliegen");
						return true;
					} else {
						t.setAllowFlight(true);
						t.sendMessage(Data.getPrefix() + Main.cfg.getString("message-flyon-player").replace("&", "§"));
						player.sendMessage(Data.getPrefix() + "§7Der §6Spieler §e" + args[0] + " §7kann §ajetzt §3Fliegen");
						return true;
					}
				}
			} else {
				player.sendMessage(Data.getNoperms());
			}		
		} else {
			// Written to standard output, not to the sender, so the console user sees it only in
			// the server log.
			System.out.println("Nur Spieler Können diesen Command nutzen");
		}
		// Two or more arguments, and players without the permission, end here with no change.
		return false;
	}
	
}
