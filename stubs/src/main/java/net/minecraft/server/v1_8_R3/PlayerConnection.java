// Stand-in for the Spigot 1.8.8 server: a player's connection, which prints the chat packets sent on it.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {

	private final String name;

	public PlayerConnection(String name) {
		this.name = name;
	}

	public void sendPacket(Packet packet) {
		// Only chat packets are shown; others are dropped.
		if (packet instanceof PacketPlayOutChat) {
			PacketPlayOutChat chat = (PacketPlayOutChat) packet;
			System.out.println("[" + name + "] " + (chat.b == 2 ? "(action bar) " : "") + chat.a.getText());
		}
	}
}
