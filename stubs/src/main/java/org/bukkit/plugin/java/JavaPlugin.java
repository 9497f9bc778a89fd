// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Server server;
	PluginDescriptionFile description;
	Path configFile;
	final FileConfiguration config = new FileConfiguration();

	public void init(Server server, PluginDescriptionFile description, File dataFolder) throws IOException {
		this.server = server;
		this.description = description;
		configFile = new File(dataFolder, "config.yml").toPath();
		if (Files.exists(configFile))
			config.values.putAll(new Yaml().load(new String(Files.readAllBytes(configFile))));
	}

	public void onEnable() {}

	public void onDisable() {}

	public Server getServer() { return server; }

	public PluginDescriptionFile getDescription() { return description; }

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.write(configFile, new Yaml().dump(config.values).getBytes());
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing, as this stub does.
			throw new UncheckedIOException(e);
		}
	}
}
