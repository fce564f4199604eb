/*
 * Prints a fixed list of potion effect type names for the pehelp command. Console senders get the
 * list from the command-name check. Player senders are first stored in the static field and then
 * served by the label check, which writes to that field.
 */
package commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {
	/**
	 * Set only when a player runs the command, and read by the label branch below.
	 */
	public static Player player;
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) 
	{
		if(s instanceof Player) {
			player = (Player) s;
		}
		else if(c.getName().equalsIgnoreCase("pehelp")){
			s.sendMessage(ChatColor.GOLD+"                     All Potion Effects");
			s.sendMessage(ChatColor.DARK_RED+"---------------------------------------------");
			s.sendMessage(ChatColor.AQUA+"BLINDNESS || CONFUSION || DAMAGE_RESISTANCE");
			s.sendMessage(ChatColor.AQUA+"FAST_DIGGING || FIRE_RESISTANCE || HARM || HEAL");
			s.sendMessage(ChatColor.AQUA+"HUNGER || INCREASE_DAMAGE || INVISIBILITY");
			s.sendMessage(ChatColor.AQUA+"JUMP || NIGHT_VISION || POISON || REGENERATION");
			s.sendMessage(ChatColor.AQUA+"SLOW || SLOW_DIGGING || SPEED || WATER_BREATHING");
			s.sendMessage(ChatColor.AQUA+"WEAKNESS || WITHER");
			return true;
		}
		// Reached by player senders, or by the console when the command name is not pehelp; prints
		// the same lines as the console branch.
		if(l.equalsIgnoreCase("pehelp")){
			player.sendMessage(ChatColor.GOLD+"                     All Potion Effects");
			player.sendMessage(ChatColor.DARK_RED+"---------------------------------------------");
			player.sendMessage(ChatColor.AQUA+"BLINDNESS || CONFUSION || DAMAGE_RESISTANCE");
			player.sendMessage(ChatColor.AQUA+"FAST_DIGGING || FIRE_RESISTANCE || HARM || HEAL");
			player.sendMessage(ChatColor.AQUA+"HUNGER || INCREASE_DAMAGE || INVISIBILITY");
			player.sendMessage(ChatColor.AQUA+"JUMP || NIGHT_VISION || POISON || REGENERATION");
			player.sendMessage(ChatColor.AQUA+"SLOW || SLOW_DIGGING || SPEED || WATER_BREATHING");
			player.sendMessage(ChatColor.AQUA+"WEAKNESS || WITHER");
			return true;
		}
		return true;
	}
}
