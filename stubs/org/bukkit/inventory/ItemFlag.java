// Stand-in for Bukkit 1.8.8's ItemFlag: what an item hides from its tooltip.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
