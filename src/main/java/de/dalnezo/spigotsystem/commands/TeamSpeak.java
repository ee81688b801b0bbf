/*
 * Sends the player the message-teamspeak text, with %ts% filled from the TeamSpeak config value
 * besides the & colours and arrow placeholders. Console senders are refused first.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamSpeak implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String lable, String[] args) {
		if (!(commandSender instanceof Player)) {
			commandSender.sendMessage(Data.getPrefix() + "§7Du musst ein Spieler sein.");
			return false;
		}
		Player player = (Player) commandSender;
		// With any arguments, the command sends nothing at all.
		if (args.length == 0) {
			player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-teamspeak").replace("&", "§").replace("%ts%", Main.cfg.getString("TeamSpeak")).replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
		}
		return false;
	}

}
