// Stand-in for Bukkit 1.8.8's Location: a place in a world.
package org.bukkit;

public class Location {
	private final World world;

	/**
	 * x, y and z are dropped here, while Bukkit keeps them.
	 */
	public Location(World world, double x, double y, double z) {
		this.world = world;
	}
}
