/*
 * Puts the message into a JSON text component and writes it as an action-bar chat packet straight
 * to the player's network connection, past Bukkit's own messaging methods.
 */
package de.dalnezo.spigotsystem.API;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleApi {

	/**
	 * Shows the text above the hotbar: a chat packet of type 2.
	 */
	public static void sendActionBar(Player player, String message) {
		IChatBaseComponent text = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + message + "\"}");
		PacketPlayOutChat packet = new PacketPlayOutChat(text, (byte) 2);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}

}
