// Stand-in for Bukkit 1.8.8's Sound: the 1.8 names that the plug-in's defaults use.
package org.bukkit;

public enum Sound {
	GHAST_SCREAM2, DOOR_CLOSE
}
