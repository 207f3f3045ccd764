// Stand-in for Bukkit 1.8.8's Configuration: a root section whose missing values fall back to its defaults.
package org.bukkit.configuration;

public interface Configuration extends ConfigurationSection {
	void addDefault(String path, Object value);

	void setDefaults(Configuration defaults);

	Configuration getDefaults();

	ConfigurationOptions options();
}
