// Stand-in for the Bukkit API (not the real one): who typed a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
