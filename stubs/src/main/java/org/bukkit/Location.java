// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	public double x, y, z;
	public float yaw, pitch;

	/**
	 * Unlike Bukkit's Location, this stub carries no World, so its constructor takes none.
	 */
	public Location(double x, double y, double z, float yaw, float pitch) {
		this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
	}

	public float getYaw() { return yaw; }

	public Vector getDirection() {
		double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
		return new Vector(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	public Location add(Vector v) { x += v.x; y += v.y; z += v.z; return this; }

	public Location subtract(Vector v) { x -= v.x; y -= v.y; z -= v.z; return this; }

	public Block getBlock() { return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
