// Stand-in for the Bukkit API's Bukkit class: the running server and its console.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

	static Server server;
	private static final ConsoleCommandSender console = new ConsoleCommandSender();

	public static Server getServer() {
		return server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}
}
