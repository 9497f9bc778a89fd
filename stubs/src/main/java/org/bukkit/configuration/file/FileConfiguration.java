// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public final Map<String, Object> values = new HashMap<>();
	final Map<String, Object> defaults = new HashMap<>();

	public boolean contains(String path) { return values.containsKey(path); }

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copy) {
		if (copy)
			defaults.forEach(values::putIfAbsent);
	}

	/**
	 * Gives null for a missing path, unlike Bukkit's empty list.
	 */
	public List<Integer> getIntegerList(String path) { return (List<Integer>) values.get(path); }
}
