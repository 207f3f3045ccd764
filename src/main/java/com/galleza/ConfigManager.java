/*
 * Loads and saves one YAML file from the plugin's data folder, with defaults taken from a jar
 * resource of the same name. getCustomConfig keeps a single cached FileConfiguration and reloads
 * it whenever a different file name is asked for, so using two files in turn rereads each one from
 * disk. initCustomConfig runs the full setup in order: load, turn on copying of defaults, copy the
 * jar resource out if the file is missing, then save.
 */
package com.galleza;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

@SuppressWarnings("deprecation")
public class ConfigManager {
	Main plugin;

	public ConfigManager(Main instance) {

		plugin = instance;
	}

	public String configname;
	public FileConfiguration customConfig = null;
	public File customConfigFile = null;
	public void initCustomConfig(String config) {
	this.configname = config;
	this.getCustomConfig(config).options().copyDefaults(true);
	this.saveDefaultCustomConfig(config);
	this.saveCustomConfig(config);
	}
	public void reloadCustomConfig(String config) {
		// Only this method sets the customConfigFile field; the other methods declare a local of
		// the same name that shadows it.
		customConfigFile = new File(plugin.getDataFolder(), config);
	  customConfig = YamlConfiguration.loadConfiguration(customConfigFile);

	  // Look for defaults in the jar
	  Reader defConfigStream = null;
		try {
			InputStream defStream = plugin.getResource(config);
			// The jar copy is decoded as UTF-8; when the jar has no resource of that name, no
			// defaults are set.
			defConfigStream = defStream == null ? null : new InputStreamReader(defStream, "UTF8");
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}
	  if (defConfigStream != null) {
	      YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	      customConfig.setDefaults(defConfig);
	  }
	}

	public FileConfiguration getCustomConfig(String config) {
		File customConfigFile = new File(plugin.getDataFolder(), config);
	  if (customConfig == null || !customConfigFile.equals(this.customConfigFile)) {
		  this.configname = config;
		  this.reloadCustomConfig(config);
	  }
	  return customConfig;
	}


	public void saveCustomConfig(String config) {
		File customConfigFile = new File(plugin.getDataFolder(), config);
	  if (YamlConfiguration.loadConfiguration(customConfigFile) != null && customConfigFile != null) {
		  try {
			// An IOException on save is dropped silently, so callers never learn that a write
			// failed.
			getCustomConfig(config).save(customConfigFile);
		} catch (IOException e) {
		}
	  }
	}

	public void saveDefaultCustomConfig(String config) {
		File customConfigFile = new File(plugin.getDataFolder(), config);
	    YamlConfiguration.loadConfiguration(customConfigFile);

	    if (customConfigFile == null) {
	    customConfigFile = new File(plugin.getDataFolder(), config);
	    this.configname = config;
	    }
	    if (!customConfigFile.exists())
	    {            
	    	// Passing false keeps any existing file, so this only copies the jar resource out when
	    	// the file is missing.
	    	plugin.saveResource(config, false);

	    }
	}
}
