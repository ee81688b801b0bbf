// Stand-in for the Spigot 1.8.8 server: the console, which prints what it is sent.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public String getName() {
		return "CONSOLE";
	}
}
