// Stand-in for Bukkit 1.8.8's Bukkit: hands the plug-in's calls on to the running server, the Console.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Console server;

	public static PluginManager getPluginManager() {
		return server;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Console.Chest(size, title);
	}

	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}
}
