// Bukkit API stand-in.
package org.bukkit.block;

import java.util.*;
import org.bukkit.*;

public class Block {
	public static final Map<Block, Material> world = new HashMap<>();
	final int x, y, z;

	public Block(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public Material getType() { return world.getOrDefault(this, Material.AIR); }

	public boolean isEmpty() { return getType() == Material.AIR; }

	/**
	 * Fixed at 0 here, unlike Bukkit, which returns the block's data value.
	 */
	public byte getData() { return 0; }

	public Location getLocation() { return new Location(x, y, z, 0, 0); }

	public boolean equals(Object o) { return o instanceof Block && o.toString().equals(toString()); }

	public int hashCode() { return toString().hashCode(); }

	public String toString() { return x + " " + y + " " + z; }
}
