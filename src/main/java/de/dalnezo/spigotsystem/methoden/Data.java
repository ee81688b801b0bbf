/*
 * Holds the chat prefixes and fixed texts used across the plugin. Values are read from Main.cfg
 * once, when the class is first loaded, with & turned into the § colour marker.
 */
package de.dalnezo.spigotsystem.methoden;

import de.dalnezo.spigotsystem.Main;

public class Data {

	private static String prefix = Main.cfg.getString("Prefix").replace("&", "§");
	/**
	 * Relies on prefix being initialised first; if this field were declared above it, getPrefix()
	 * would still return null and the text would start with "null".
	 */
	private static String noperms = getPrefix() + Main.cfg.getString("message-nopermission").replace("&", "§");
	private static String system = "§bSystem§8:";
	private static String prefixbc = Main.cfg.getString("BroadcastPrefix").replace("&", "§");
	private static String servername = Main.cfg.getString("ServerName").replace("&", "§");
	private static String prefixactionbar = "§7[§3Actionbar§7] ";

	public static String getPrefix() {
		return prefix;
	}

	public static String getSystem() {
		return system;
	}

	public static String getNoperms() {
		return noperms;
	}

	public static String getServername() {
		return servername;
	}

	public static String getPrefixbc() {
		return prefixbc;
	}

	public static String getPrefixactionbar() {
		return prefixactionbar;
	}

}
