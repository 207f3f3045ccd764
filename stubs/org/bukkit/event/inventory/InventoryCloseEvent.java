// Stand-in for Bukkit 1.8.8's InventoryCloseEvent: a player closed the inventory of a view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryCloseEvent {
	private final InventoryView transaction;

	public InventoryCloseEvent(InventoryView transaction) {
		this.transaction = transaction;
	}

	public Inventory getInventory() {
		return transaction.getTopInventory();
	}

	public HumanEntity getPlayer() {
		return transaction.getPlayer();
	}
}
