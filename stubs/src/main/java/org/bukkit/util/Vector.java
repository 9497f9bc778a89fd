// Bukkit API stand-in.
package org.bukkit.util;

public class Vector {
	/**
	 * Public in this stub, unlike Bukkit's protected fields.
	 */
	public double x, y, z;

	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public double getY() { return y; }

	public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
}
