// Stand-in for a Minecraft server (not the real one): the console, which prints each message as
// its own line.
package org.bukkit.craftbukkit.v1_4_R1.command;

import org.bukkit.command.CommandSender;

public class ColouredConsoleSender implements CommandSender {
	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
