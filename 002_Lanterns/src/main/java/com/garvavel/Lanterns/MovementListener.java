/*
 * Shows each player a glowstone block that only they see, four blocks away on an axis picked by
 * their cardinal direction, while Lanterns.isHolding reports true. Move and held-item events both
 * recompute the spot. The shared Lanterns.plb map remembers each player's faked block, so the real
 * block can be resent when the spot changes or holding stops. Quitting drops the player's entry.
 */
package com.garvavel.Lanterns;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.util.Vector;

public class MovementListener implements Listener {
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		putGlowstone(event.getPlayer());
	}
	
	@EventHandler
	public void onItemSwitch(PlayerItemHeldEvent event) {
		putGlowstone(event.getPlayer());
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		if (Lanterns.plb.containsKey(player)) {
			Lanterns.plb.remove(player);
		}
	}
	
	public void putGlowstone(Player player) {
		Location newLocation = null;
		if (Lanterns.isHolding(player)) {
			// Each case offsets four blocks along one axis; for example NORTH adds 4 to x, so a
			// player at x=10 gets a target at x=14.
			switch (Lanterns.getCardinalDirection(player)) {
				case NORTH:
					newLocation = player.getLocation().add(new Vector(4, 0, 0));
					break;
				case EAST:
					newLocation = player.getLocation().add(new Vector(0, 0, 4));
					break;
				case SOUTH:
					newLocation = player.getLocation().subtract(new Vector(4, 0, 0));
					break;
				case WEST:
					newLocation = player.getLocation().subtract(new Vector(0, 0, 4));
					break;
				default:
					newLocation = player.getLocation();
					break;
			}
			// Skips resending while the target stays in the stored block, so small steps inside
			// one block send nothing.
			if (!Lanterns.plb.containsKey(player) || !Lanterns.plb.get(player).equals(newLocation.getBlock())) {
				if (Lanterns.plb.containsKey(player)) {
					Block lastBlock = Lanterns.plb.get(player);
					// Restores the old spot by sending the real block's current type and data.
					player.sendBlockChange(lastBlock.getLocation(), lastBlock.getType(), lastBlock.getData());	
				}
				if (newLocation != null) {
					Lanterns.plb.put(player, newLocation.getBlock());
					player.sendBlockChange(newLocation, Material.GLOWSTONE, (byte)0);
				}
			}
		}
		else {
			// When not holding, the fake block is undone once; removing the entry makes later
			// events here do nothing.
			if (Lanterns.plb.containsKey(player)) {
				Block oldBlock = Lanterns.plb.get(player);
				player.sendBlockChange(oldBlock.getLocation(), oldBlock.getType(), oldBlock.getData());
				Lanterns.plb.remove(player);
			}
		}
	}

}
