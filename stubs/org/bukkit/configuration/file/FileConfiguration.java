// Stands in for Bukkit's FileConfiguration; bspf's YamlConfiguration reads and writes the file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;

public class FileConfiguration extends MemoryConfiguration {

	/**
	 * Declares no checked exception, unlike Bukkit's load, which throws IOException and
	 * InvalidConfigurationException.
	 */
	public void load(File file) {
		org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file).getValues(false).forEach(this::set);
	}

	public void save(File file) throws IOException {
		org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml = new org.bspfsystems.yamlconfiguration.file.YamlConfiguration();
		getValues(false).forEach(yaml::set);
		yaml.save(file);
	}
}
