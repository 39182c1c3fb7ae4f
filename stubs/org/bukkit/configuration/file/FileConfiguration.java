// Bukkit API stand-in over org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;
import org.bukkit.configuration.InvalidConfigurationException;

public class FileConfiguration {
	private final YamlConfiguration yaml = new YamlConfiguration();

	public void addDefault(String path, Object value) {
		yaml.addDefault(path, value);
	}

	/**
	 * Returns the library's options type, not Bukkit's FileConfigurationOptions.
	 */
	public YamlConfigurationOptions options() {
		return yaml.options();
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			yaml.load(file);
		} catch (org.bspfsystems.yamlconfiguration.configuration.InvalidConfigurationException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
