/*
 * Fakes a glowstone block, visible only to that player through sendBlockChange, behind each player
 * for whom Lanterns.isHolding is true, refreshing it on every move and held-item change.
 * Lanterns.playersLastBlock, keyed by player name, keeps the real block last faked so its true
 * look can be resent when the spot moves or holding stops.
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
		if (Lanterns.playersLastBlock.containsKey(player.getName())) {
			// Only the record is dropped; nothing is resent to the leaving player.
			Lanterns.playersLastBlock.remove(player.getName());
		}
	}

	public void putGlowstone(Player player) {
		Location newLocation = null;
		if (Lanterns.isHolding(player)) {
			// Scale the view direction by 1 + |pitch component| before offsetting
			Vector direction = player.getEyeLocation().getDirection();
			// Direction is a unit vector, so looking down at y = -0.5 gives multiplier 1.5 and an
			// offset 1.5 blocks long.
			double multiplier = direction.getY();
			if (multiplier < 0)
				multiplier *= -1;
			multiplier += 1;
			direction = direction.multiply(multiplier);
			// Starts one block above the feet and steps backward, opposite the view.
			newLocation = player.getLocation().add(new Vector(0, 1, 0))
					.subtract(direction);

			// An empty block pushes the spot back by one more offset.
			if (newLocation.getBlock().isEmpty())
				newLocation.subtract(direction);

			// Acts only when the target block changed, so repeated events on the same block send
			// nothing.
			if (!Lanterns.playersLastBlock.containsKey(player.getName())
					|| !Lanterns.playersLastBlock.get(player.getName()).equals(
							newLocation.getBlock())) {
				if (Lanterns.playersLastBlock.containsKey(player.getName())) {
					Block lastBlock = Lanterns.playersLastBlock.get(player.getName());
					player.sendBlockChange(lastBlock.getLocation(), lastBlock.getType(),
							lastBlock.getData());
				}

				// Show fake glowstone at the new block
				if (newLocation != null) {
					Lanterns.playersLastBlock.put(player.getName(),
							newLocation.getBlock());
					player.sendBlockChange(newLocation, Material.GLOWSTONE,
							(byte) 0);
				}
			}
		} else {
			// Restore the last faked block
			if (Lanterns.playersLastBlock.containsKey(player.getName())) {
				Block oldBlock = Lanterns.playersLastBlock.get(player.getName());
				player.sendBlockChange(oldBlock.getLocation(), oldBlock.getType(),
						oldBlock.getData());
				// Removing the entry stops later calls from restoring it again.
				Lanterns.playersLastBlock.remove(player.getName());
			}
		}
	}
}
