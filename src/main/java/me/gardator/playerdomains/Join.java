/*
 * Keeps, for each connecting hostname, the player names that logged in through it and their count,
 * adding each name once and saving the config only when a name is added.
 */
package me.gardator.playerdomains;

import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Join implements Listener {
	
	private Main plugin;
	
	public Join(Main instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onJoinEvent(PlayerLoginEvent e) {
		// Dots would split the config path, so a host such as mc.host.net is stored under the key
		// mc_host_net.
		String host = e.getHostname().replace('.', '_');
		ArrayList<String> usersOnDomain = (ArrayList<String>) plugin.getConfig().getStringList("domains." + host + ".players");
		int amount = plugin.getConfig().getInt("domains." + host + ".amount");
		
		if(!usersOnDomain.contains(e.getPlayer().getName())) {
			usersOnDomain.add(e.getPlayer().getName());
			amount = amount + 1;
			plugin.getConfig().set("domains." + host + ".players", usersOnDomain);
			plugin.getConfig().set("domains." + host + ".amount", amount);
			plugin.saveConfig();
		}
	}

}
