// Stand-in for the Spigot 1.8.8 server: chat text, made from its JSON form by ChatSerializer.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {

	String getText();

	class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			// Keeps only the text field, unlike the full Minecraft parser.
			String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
			return () -> text;
		}
	}
}
