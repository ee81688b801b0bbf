package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;
import de.dalnezo.spigotsystem.methoden.LocationManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Anyone may teleport to a warp; an unknown name sends nothing.
 */
public class TpWarp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 1) {
				// For an unknown name warp does nothing, and no message is sent.
				if (LocationManager.warp(player, args[0])) {
					player.sendMessage(Data.getPrefix() + Main.cfg.getString("message-tpwarp").replace("&", "§").replace("%warpname%", args[0]).replace("%pfeileins%", "➤").replace("%pfeilzwei%", "➜"));
				}
			} else {
				player.sendMessage(Data.getPrefix() + "§6Nutze§8: §a/tpwarp <Warp>");
			}
		}
		return false;
	}

}
