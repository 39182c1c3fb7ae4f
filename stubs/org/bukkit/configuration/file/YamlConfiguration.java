// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		var configuration = new YamlConfiguration();
		try {
			if (file.exists()) {
				configuration.load(file);
			}
		} catch (Exception e) {
			// Bukkit logs this through its logger instead.
			e.printStackTrace();
		}
		return configuration;
	}
}
