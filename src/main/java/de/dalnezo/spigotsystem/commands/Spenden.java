/*
 * Shows a player the configured message-spenden text, framed by blank lines, when the command is
 * used without arguments. Extra arguments get a usage hint, and non-players get a refusal.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spenden implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
					player.sendMessage(" ");
					// Only & colour codes and the two arrow placeholders are replaced here; no
					// other placeholder is filled.
					player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-spenden").replace("&", "§").replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
					player.sendMessage(" ");
			} else {
				player.sendMessage("§7Nutze§8: §6/spenden");
			}
		} else {
			sender.sendMessage(Data.getPrefix() + "Du musst ein Spieler sein.");
		}
		return false;
	}
}
