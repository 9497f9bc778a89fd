/*
 * Checks through the scripted Server that, while item 50 is held, glowstone stands four blocks
 * behind the player on his own level and always on an axis. The old spot turns back to air on each
 * move and when the item changes, and the plugin's per-Player entry in Lanterns.plb is checked
 * too.
 */
package com.garvavel.Lanterns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Test;

public class LanternsTest {
	@Test
	public void glowstoneStaysFourBlocksBehind() throws Exception
	{
		Server server = new Server(new File("target"));
		server.enable();
		server.play("move 0.5 64 0.5 0 0 hold 50");
		String last = "0 64 -4";
		// Yaw, then the block behind.
		String[] cases = { "90", "4 64 0", "180", "0 64 4", "-90", "-4 64 0", "316", "0 64 -4", "450", "4 64 0" };
		for (int i = 0; i < cases.length; i += 2) {
			server.play("move 0.5 64 0.5 " + cases[i] + " 0");
			assertEquals(Material.AIR, server.player.seen.get(last));
			assertEquals(Material.GLOWSTONE, server.player.seen.get(last = cases[i + 1]));
		}
		assertEquals(last, Lanterns.plb.get(server.player).toString());
		server.play("hold 3");
		assertEquals(Material.AIR, server.player.seen.get(last));
		assertFalse(Lanterns.plb.containsKey(server.player));
		server.play("hold 50 quit");
		assertFalse(Lanterns.plb.containsKey(server.player));
	}
}
