/*
 * Lets players with lobby.chatclear clear the chat for everyone. It broadcasts blank lines and
 * then a notice naming who cleared it. Console senders get a short refusal.
 */
package de.dalnezo.spigotsystem.commands;

import de.dalnezo.spigotsystem.methoden.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// The registered name is "clearchat"; "cc" is its alias.
		if(cmd.getName().equalsIgnoreCase("clearchat")){
			if (!(cs instanceof Player)) {
				cs.sendMessage("Nur Spieler");
			}else{
				Player p = (Player) cs;
				if(p.hasPermission("lobby.chatclear")){
					// 150 single-space broadcasts push every earlier line out of each player's
					// visible chat; fewer lines could leave old messages on screen.
					for(int i = 0; i < 150; i++){
						Bukkit.broadcastMessage(" ");
					}
					Bukkit.broadcastMessage(Data.getPrefix() + "§7Der Chat wurde von §b" + p.getName() + " §7geleert!");
				}else{
					p.sendMessage(Data.getNoperms());
				}
			}
		}
		// Every path ends here with false, so Bukkit also prints the plugin.yml usage after the
		// command runs.
		return false;
	}

}
