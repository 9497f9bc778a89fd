// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	final Map<String, Object> yml;

	public PluginDescriptionFile(InputStream in) { yml = new Yaml().load(in); }

	/**
	 * A missing key gives the text "null" here, where Bukkit rejects the file.
	 */
	public String getName() { return "" + yml.get("name"); }

	public String getVersion() { return "" + yml.get("version"); }

	public String getMain() { return "" + yml.get("main"); }
}
