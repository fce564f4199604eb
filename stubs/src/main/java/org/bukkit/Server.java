// Stand-in for the Bukkit API (not the real one): what a plug-in asks of the server.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public interface Server {
	/** The online player of that name, or null. */
	Player getPlayer(String name);

	/** The command that plugin.yml declares under that name, or null. */
	PluginCommand getPluginCommand(String name);
}
