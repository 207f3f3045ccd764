// Stand-in for Bukkit 1.8.8's Player: an online player in a world, with permissions.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.PermissionAttachmentInfo;

public interface Player extends HumanEntity, CommandSender {
	World getWorld();

	Location getLocation();

	Set<PermissionAttachmentInfo> getEffectivePermissions();

	void playSound(Location location, Sound sound, float volume, float pitch);
}
