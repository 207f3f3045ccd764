// Stand-in for Bukkit 1.8.8's Inventory: numbered slots of items under a title.
package org.bukkit.inventory;

public interface Inventory {
	String getTitle();

	ItemStack[] getContents();

	void setContents(ItemStack[] items);

	void setItem(int index, ItemStack item);
}
