/*
 * Answers players asking about staff applications. It shows one of two configured messages,
 * depending on whether the Bewerbungsphase setting reads true or false, and fills in the
 * configured forum value. Console senders and calls with arguments get no reply.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bewerben implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// The flag is read as text and compared ignoring case, so "TRUE" and "true" both open
			// the phase. Any other value matches neither branch and falls through to return false.
			if (Main.cfg.getString("Bewerbungsphase").equalsIgnoreCase("true")) {
				if (args.length == 0) {
					// "&" becomes the colour sign "§", then "%forum%" becomes the Forum value, in
					// which "%ts%" has first been replaced by TeamSpeak. For example, "&aSee
					// %forum%" becomes "§aSee " followed by the Forum text.
					player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-bewerben-on").replace("&", "§").replace("%forum%", Main.cfg.getString("Forum").replace("%ts%", Main.cfg.getString("TeamSpeak"))) );
					return true;
				}
			} else if (Main.cfg.getString("Bewerbungsphase").equalsIgnoreCase("false")) {
				if (args.length == 0) {
					player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-bewerben-off").replace("&", "§").replace("%forum%", Main.cfg.getString("Forum").replace("%ts%", Main.cfg.getString("TeamSpeak"))));
					return true;
				}
			}
		}
		// Returning false, when no message was sent, makes Bukkit also print the usage from plugin.yml.
		return false;
	}
}
