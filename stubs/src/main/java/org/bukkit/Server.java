// Stand-in for the Bukkit server, not the real one: loads one plug-in, then fires join and quit
// events for the players read from standard input and prints the messages the plug-in set.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final File root;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> online = new HashMap<>();
	private JavaPlugin plugin;

	public Server(File root) {
		this.root = root;
		Bukkit.server = this;
	}

	public File getRoot() {
		return root;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Loads a plug-in jar or folder as the server does. */
	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
		plugin = loader.loadClass(main).asSubclass(JavaPlugin.class).getConstructor().newInstance();
		plugin.onEnable();
	}

	public String join(String name, String... permissions) throws ReflectiveOperationException {
		online.put(name, new Player(name, permissions));
		PlayerJoinEvent event = new PlayerJoinEvent(online.get(name));
		pluginManager.callEvent(event);
		return event.getJoinMessage();
	}

	public String quit(String name) throws ReflectiveOperationException {
		if (!online.containsKey(name)) {
			return name + " is not online";
		}
		PlayerQuitEvent event = new PlayerQuitEvent(online.remove(name));
		pluginManager.callEvent(event);
		return event.getQuitMessage();
	}

	public void stop() {
		plugin.onDisable();
	}

	/** Loads the plug-in at args[0], then reads join NAME [PERMISSION...], quit NAME and stop. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.load(new File(args[0]));
		Scanner input = new Scanner(System.in);
		String[] words;
		while (input.hasNextLine() && !(words = input.nextLine().trim().split("\\s+"))[0].equals("stop")) {
			if (words.length > 1 && words[0].equals("join")) {
				System.out.println(server.join(words[1], Arrays.copyOfRange(words, 2, words.length)));
			} else if (words.length == 2 && words[0].equals("quit")) {
				System.out.println(server.quit(words[1]));
			}
		}
		server.stop();
	}
}
