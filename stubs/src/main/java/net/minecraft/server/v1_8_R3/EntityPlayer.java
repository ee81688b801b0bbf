// Stand-in for the Spigot 1.8.8 server: the player entity behind a CraftPlayer.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public int ping;
	public PlayerConnection playerConnection;

	public EntityPlayer(int ping, PlayerConnection playerConnection) {
		this.ping = ping;
		this.playerConnection = playerConnection;
	}
}
