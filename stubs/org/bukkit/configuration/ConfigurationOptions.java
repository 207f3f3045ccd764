// Stand-in for Bukkit 1.8.8's ConfigurationOptions: the copyDefaults option, kept for the plug-in to set and read.
package org.bukkit.configuration;

public class ConfigurationOptions {
	private boolean copyDefaults;

	public boolean copyDefaults() {
		return copyDefaults;
	}

	public ConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
