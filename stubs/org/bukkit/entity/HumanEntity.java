// Stand-in for Bukkit 1.8.8's HumanEntity: someone who opens inventories.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends InventoryHolder {
	String getName();

	InventoryView openInventory(Inventory inventory);
}
