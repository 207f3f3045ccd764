// Stand-in for Bukkit 1.8.8's ItemMeta: an item's name and flags.
package org.bukkit.inventory.meta;

import org.bukkit.inventory.ItemFlag;

public interface ItemMeta {
	boolean hasDisplayName();

	String getDisplayName();

	void setDisplayName(String name);

	void addItemFlags(ItemFlag... itemFlags);
}
