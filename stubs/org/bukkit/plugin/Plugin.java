// Stand-in for Bukkit 1.8.8's Plugin: a plug-in that the server runs.
package org.bukkit.plugin;

public interface Plugin {
}
