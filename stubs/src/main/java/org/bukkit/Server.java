// Stand-in for the Bukkit API's Server and for the Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where Server is an interface, this stub is a class holding one Player and a play
 * method that turns scripted words into events.
 */
public class Server {
	final File folder;
	final PluginManager pluginManager = new PluginManager();
	public final Player player = new Player();

	public Server(File folder) { this.folder = folder; }

	public PluginManager getPluginManager() { return pluginManager; }

	public Logger getLogger() { return Logger.getLogger("Minecraft"); }

	public JavaPlugin enable() throws Exception {
		PluginDescriptionFile pdf = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(pdf.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, pdf, new File(folder, "plugins/" + pdf.getName()));
		plugin.onEnable();
		return plugin;
	}

	public void play(String actions) throws Exception {
		Scanner in = new Scanner(actions);
		while (in.hasNext())
			switch (in.next()) {
			case "hold":
				player.itemId = in.nextInt();
				pluginManager.callEvent(new PlayerItemHeldEvent(), player);
				break;
			case "move":
				player.location = new Location(in.nextDouble(), in.nextDouble(), in.nextDouble(), in.nextFloat(), in.nextFloat());
				pluginManager.callEvent(new PlayerMoveEvent(), player);
				break;
			case "block":
				Block.world.put(new Block(in.nextInt(), in.nextInt(), in.nextInt()), Material.valueOf(in.next()));
				break;
			case "quit":
				pluginManager.callEvent(new PlayerQuitEvent(), player);
			}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		JavaPlugin plugin = server.enable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			server.play(in.nextLine());
		plugin.onDisable();
	}
}
