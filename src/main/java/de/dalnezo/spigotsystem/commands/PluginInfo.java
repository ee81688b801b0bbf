/*
 * Prints plugin credits, a help list or the current branding settings to a player. The reply
 * depends on the arguments: none gives the credits, "help" gives a list of commands, "infos" gives
 * the prefix, server name, forum and TeamSpeak values from the config. Any other argument, or more
 * than one, gets no reply, and console senders are ignored.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.Main;
import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

	public class PluginInfo implements CommandExecutor {

		public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				player.sendMessage(" ");
				player.sendMessage("§7> §bPlugin §6by §2SampleDev");
				player.sendMessage("§7> §eVersion: §62.0 §8FREE");
				player.sendMessage("§7> §5YouTube §7➜ §bSampleChannel");
				player.sendMessage(" ");
			}
			
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("help")) {
					// The help block starts with the text from Data.getSystem(). It covers only
					// setspawn, setwarp, tpwarp, fly, heal and getip.
					player.sendMessage(Data.getSystem());
					player.sendMessage("§6HELP §8| §bSpigotSystem");
					player.sendMessage("§7> §6/setspawn §8| §7Spawn Setzen");
					player.sendMessage("§7> §6/setwarp <Warp> §8| §7Warp erstellen und setzen");
					player.sendMessage("§7> §6/tpwarp <Warp> §8| §7Zum Warp Teleportieren");
					player.sendMessage("§7> §6/fly §8| §7Aktiviere deinen Flugmodus");
					player.sendMessage("§7> §6/heal §8| §7Heile dich oder einen Spieler");
					player.sendMessage("§7> §6/getip §8| §7Lass dir die IP von einem Spieler anzeigen");
				} else if (args[0].equalsIgnoreCase("infos")) {
					// Each value has "&" turned into "§" so it is shown in the colours it will
					// have when used.
					player.sendMessage("§aPrefix §8| " + Main.cfg.getString("Prefix").replace("&", "§"));
					player.sendMessage("§bServerName §8| " + Main.cfg.getString("ServerName").replace("&", "§"));
					player.sendMessage("§3Forum §8| §e" + Main.cfg.getString("Forum").replace("&", "§"));
					player.sendMessage("§6TeamSpeak §8| §e" + Main.cfg.getString("TeamSpeak").replace("&", "§"));
				}
			}
		}
		return false;
	}
}
