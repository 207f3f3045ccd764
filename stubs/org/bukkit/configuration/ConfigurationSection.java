// Stand-in for Bukkit 1.8.8's ConfigurationSection: values by dotted path ("vaults.vault#3").
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
	Set<String> getKeys(boolean deep);

	Object get(String path);

	void set(String path, Object value);

	ConfigurationSection createSection(String path);

	ConfigurationSection getConfigurationSection(String path);

	String getString(String path);

	int getInt(String path);

	List<String> getStringList(String path);
}
