// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerEvent;

public class PluginManager {
	final List<Listener> listeners = new ArrayList<>();

	/**
	 * The plugin argument is ignored here; Bukkit ties the listener to it.
	 */
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

	public void callEvent(PlayerEvent event, Player player) throws Exception {
		event.player = player;
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(listener, event);
	}
}
