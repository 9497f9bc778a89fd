/*
 * Bukkit plugin that, on enable, reads a list of held-item type ids from its config (defaulting to
 * 50) and registers a MovementListener. It also offers static helpers to check a player's held
 * item against that list and to map their yaw to a Direction constant. Only makeConfig fills the
 * static lanternIds, so isHolding is false for every item until onEnable has run.
 */
package com.garvavel.Lanterns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Lanterns extends JavaPlugin {
	
	public Server server;
	PluginDescriptionFile pdf;
	FileConfiguration config;
	List<Integer> defaultLanternIds = new ArrayList<Integer>();
	static List<Integer> lanternIds = new ArrayList<Integer>();

	public static HashMap<String, Block> playersLastBlock = new HashMap<String, Block>();
	public static HashMap<Player, Block> plb = new HashMap<Player, Block>();
	
	
	
	
	public void onEnable()
	{
		server = getServer();
		pdf = this.getDescription();
		config = this.getConfig();
		makeConfig();
		server.getPluginManager().registerEvents(new MovementListener(), this);
		server.getLogger().info(pdf.getName() + " version " + pdf.getVersion() + " has been enabled!");
	}
	
	public void onDisable()
	{
		server.getLogger().info(pdf.getName() + " version " + pdf.getVersion() + " has been disabled!");
	}
	
	public static boolean isHolding(Player p)
	{
		if(lanternIds.contains(p.getItemInHand().getTypeId())){
			return true;
		} else {
			return false;
		}
	}
	
	/** The compass quarter that the yaw faces (NORTH -x, EAST -z, SOUTH +x, WEST +z): part 002 puts glowstone four blocks behind. */
	public static Direction getCardinalDirection(Player p)
	{
		// Example: yaw 90 gives round(1.0) - 1 = 0, the first constant; yaw 0 gives floorMod(-1,
		// 4) = 3, the last.
		return Direction.values()[Math.floorMod(Math.round(p.getLocation().getYaw() / 90) - 1, 4)];
	}
	
	public void makeConfig()
	{
		defaultLanternIds.add(50);
		config = this.getConfig();
		// The default is added only when the key is absent, so a server's own list is kept.
		if (!config.contains("Lantern-IDs")) {
			config.addDefault("Lantern-IDs", defaultLanternIds);
		}
		// copyDefaults writes the default into the live config, so saveConfig persists it to disk.
		config.options().copyDefaults(true);
		this.saveConfig();
		lanternIds = config.getIntegerList("Lantern-IDs");
	}
	
}
