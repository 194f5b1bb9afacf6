/*
 * This is the plugin entry point: on enable it prepares the config file and registers the login
 * listener that fills the domains section. The domains command reads that section back. Keys are
 * stored with underscores in place of dots, so output swaps them back to show hostnames.
 */
package me.gardator.playerdomains;

import java.io.File;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public File configFile;
	public FileConfiguration config;

	@Override
	public void onEnable() {

		setupConfig();
		getServer().getPluginManager().registerEvents(new Join(this), this);
		getServer().getLogger().info("PlayerDomains by Jorvek has been enabled");
	}

	@Override
	public void onDisable() {

		getServer().getLogger().info("PlayerDomains by Jorvek has been disabled");
	}

	/**
	 * Copies the bundled config.yml into the data folder only when it is absent, so existing data
	 * is kept, then loads it into the config field; load errors are printed, not thrown.
	 */
	public void setupConfig() {

		configFile = new File(getDataFolder(), "config.yml");
		if(!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			saveResource("config.yml", false);
		}
		config = new YamlConfiguration();
		try {
			config.load(configFile);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A bare domains command prints an info line to anyone, while stats and show need
	 * playerdomains.use. Every path returns true, so unmatched arguments produce no usage message.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {	
		
		if(label.equals("domains")) {
			if(args.length == 0) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("chat-header") + " &7Player domains by Jorvek records domains players have used to connect to the server"));
				return true;
			}
			
			if(sender.hasPermission("playerdomains.use")) {
				if((args.length == 1) && (args[0].equals("stats"))) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("chat-header") + " &7List of domains used to connect to this server"));
					sender.sendMessage("");
					for(String domain : getConfig().getConfigurationSection("domains").getKeys(false)) {
						// Uses singular wording only when the count is exactly 1, giving "1
						// player", and otherwise "players".
						if(this.getConfig().getInt("domains." + domain + ".amount") == 1) {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + domain.replace('_', '.') + "&7 used by &c" + this.getConfig().getInt("domains." + domain + ".amount") + " &7player"));
						}else {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + domain.replace('_', '.') + "&7 used by &c" + this.getConfig().getInt("domains." + domain + ".amount") + " &7players"));

						}
					}
					sender.sendMessage("");
					return true;
				}
				
				if((args.length == 2) && (args[0].equals("show"))) {
					// show works only for online players; an offline or unknown name ends without
					// any reply.
					if(getServer().getPlayer(args[1]) == null) {
						return true;
					}
					
					// Takes the name as the server spells it, since getPlayer can match a partial
					// name.
					String name = getServer().getPlayer(args[1]).getName();
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("chat-header") + " &7List of domains &c" + name + " &7has used"));
					sender.sendMessage("");
					// Scans each domain's player list and prints the domain whenever that exact
					// name appears in it.
					for(String domain : getConfig().getConfigurationSection("domains").getKeys(false)) {
						List<String> playersFromDomain = this.getConfig().getStringList("domains." + domain + ".players");
						for(String player : playersFromDomain) {
							if(player.equals(name)) {
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c" + domain.replace('_', '.')));
							}
						}
					}
					sender.sendMessage("");
					return true;
				}
			}
		}
		
		return true;
	}
}
