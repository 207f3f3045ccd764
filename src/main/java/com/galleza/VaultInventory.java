/*
 * Holds one Bukkit inventory; each setInventory call replaces it with a new one of that holder,
 * size and title.
 */
package com.galleza;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class VaultInventory {
	Inventory vaultinv;
	public Inventory getInventory() {
		return vaultinv;
	}
	public void setInventory(InventoryHolder owner, Integer InvSize, String Title) {

		vaultinv = Bukkit.createInventory(owner, InvSize, Title);
	}

}
