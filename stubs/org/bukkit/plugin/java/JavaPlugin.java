// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Unlike Bukkit, this stub does not set defaults from the jar's config.yml.
	 */
	public FileConfiguration getConfig() {
		if(config == null) {
			config = new YamlConfiguration();
			config.load(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		}catch(IOException e) {
			e.printStackTrace();
		}
	}

	public void saveResource(String name, boolean replace) {
		try {
			// Ignores replace and does not create the folder; an existing file fails here, where
			// Bukkit warns and skips.
			Files.copy(getClass().getResourceAsStream("/" + name), new File(dataFolder, name).toPath());
		}catch(IOException e) {
			e.printStackTrace();
		}
	}
}
