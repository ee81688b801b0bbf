/*
 * Sends players the configured forum message with the forum value filled in. Any argument
 * suppresses the reply, and console senders are refused.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Forum implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		if (!(commandSender instanceof Player)) {
			commandSender.sendMessage(Data.getPrefix() + "§7Du musst ein Spieler sein.");
			return false;
		}
		Player player = (Player) commandSender;
		if(args.length == 0){
			// For example, message-forum "&bForum: %forum%" with Forum "F" gives "§bForum: F". The
			// arrow placeholders are replaced only inside the Forum value.
			player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-forum").replace("&", "§").replace("%forum%", Main.cfg.getString("Forum").replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜")));
		}
		return false;
	}

}
