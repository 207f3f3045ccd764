// Stand-in for Bukkit 1.8.8's FileConfiguration: a configuration with defaults, saved to a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection implements Configuration {
	private Configuration defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public void addDefault(String path, Object value) {
		if (defaults == null) {
			defaults = new YamlConfiguration();
		}
		defaults.set(path, value);
	}

	public void setDefaults(Configuration defaults) {
		this.defaults = defaults;
	}

	public Configuration getDefaults() {
		return defaults;
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		FileUtils.writeStringToFile(file, saveToString(), "UTF-8");
	}

	public abstract String saveToString();
}
