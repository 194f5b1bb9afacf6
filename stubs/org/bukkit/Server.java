// Stands in for the Minecraft server and its console; main is the start.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {

	private ArrayList<Listener> listeners = new ArrayList<>();
	private HashMap<String, Player> players = new HashMap<>();

	/**
	 * Returns the server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void sendMessage(String message) {
		System.out.println(ChatColor.stripColor(message));
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.init(server, new File("plugins", description.getString("name")));
		plugin.onEnable();
		for(String line : args) {
			String[] words = line.split(" ");
			if(words[0].equals("login")) {
				Player player = () -> words[1];
				for(Listener listener : server.listeners) {
					for(Method method : listener.getClass().getMethods()) {
						if(method.isAnnotationPresent(EventHandler.class)) {
							// Calls every @EventHandler method with a login event whatever its
							// parameter type, unlike Bukkit, which passes only matching events.
							method.invoke(listener, new PlayerLoginEvent(player, words[2]));
						}
					}
				}
				server.players.put(words[1], player);
			}else {
				plugin.onCommand(server, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
