// Stand-in for Bukkit 1.8.8's InventoryHolder: who an inventory belongs to.
package org.bukkit.inventory;

public interface InventoryHolder {
}
