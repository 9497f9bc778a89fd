/*
 * Runs the Lanterns plugin inside the scripted Server and judges it only by the block changes that
 * the fake player's client records in seen. The first test checks that config.yml gets the default
 * id list [50] and that an edited list replaces it. The second checks that glowstone follows the
 * player and that the real block comes back. Both tests share the static Block.world map and
 * Lanterns.playersLastBlock.
 */
package com.garvavel.Lanterns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Test;

public class LanternsTest {
	@Test
	public void configDefaultsToFiftyAndKeepsGivenIds() throws Exception
	{
		File folder = new File("target/config-test");
		Path config = folder.toPath().resolve("plugins/Lanterns/config.yml");
		// Deleting the file first makes enable write the default instead of keeping a file from an
		// earlier run.
		Files.deleteIfExists(config);
		new Server(folder).enable();
		assertEquals("Lantern-IDs: [50]\n", new String(Files.readAllBytes(config)));
		Files.write(config, "Lantern-IDs: [7]\n".getBytes());
		// A new Server is needed because JavaPlugin.init reads config.yml only while enabling.
		Server server = new Server(folder);
		server.enable();
		server.play("hold 50");
		assertEquals(0, server.player.seen.size());
		server.play("hold 7");
		assertEquals(1, server.player.seen.size());
	}

	@Test
	public void glowstoneFollowsAndRealBlockComesBack() throws Exception
	{
		Server server = new Server(new File("target"));
		server.enable();
		Map<String, Material> seen = server.player.seen;
		// Air at 10 65 19 moves the spot one more step back.
		server.play("move 10.5 64 20.5 0 0 hold 50 block 10 65 19 STONE");
		assertEquals(Material.GLOWSTONE, seen.get("10 65 18"));
		server.play("move 10.5 64 20.6 0 0");
		assertEquals(Material.AIR, seen.get("10 65 18"));
		assertEquals(Material.GLOWSTONE, seen.get("10 65 19"));
		server.play("hold 3");
		assertEquals(Material.STONE, seen.get("10 65 19"));
		assertFalse(Lanterns.playersLastBlock.containsKey("Steve"));
		server.play("hold 50 quit");
		assertFalse(Lanterns.playersLastBlock.containsKey("Steve"));
	}
}
