// Stand-in for Bukkit 1.8.8's PluginManager: takes the listeners that events reach.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
}
