// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player {
	public Location location = new Location(0, 0, 0, 0, 0);
	public int itemId;
	public final Map<String, Material> seen = new HashMap<>();

	/**
	 * Always "Steve" in this stub; Bukkit returns the player's own name.
	 */
	public String getName() { return "Steve"; }

	public Location getLocation() { return new Location(location.x, location.y, location.z, location.yaw, location.pitch); }

	public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }

	public ItemStack getItemInHand() { return new ItemStack(itemId); }

	public void sendBlockChange(Location loc, Material material, byte data) {
		String at = loc.getBlock().toString();
		seen.put(at, material);
		System.out.println("client sees " + material + " at " + at);
	}
}
