// Stand-in for Bukkit 1.8.8's JavaPlugin: a plug-in named by the plugin.yml beside its classes, with its data folder plugins/<name> and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private final String name = loadResource("plugin.yml").getString("name");
	private final File dataFolder = new File("plugins", name);
	private FileConfiguration config;

	public String getName() {
		return name;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	private YamlConfiguration loadResource(String filename) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(getResource(filename), StandardCharsets.UTF_8));
	}

	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(dataFolder, resourcePath);
		// A missing resource is not checked; Bukkit throws IllegalArgumentException naming it.
		if (replace || !file.exists()) {
			try {
				FileUtils.copyInputStreamToFile(getResource(resourcePath), file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		// Bukkit sets defaults only if config.yml is bundled; here a missing one fails when the
		// reader is built.
		config.setDefaults(loadResource("config.yml"));
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
