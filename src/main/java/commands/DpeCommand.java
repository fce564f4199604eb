/*
 * Handles the dpe command, which removes every active potion effect from the sender or from a
 * named online player. Player senders need the dpe permission and clear themselves with no
 * argument or another player with one; the console must name a player. Each path reads the
 * target's active effects and removes them one type at a time.
 */
package commands;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DpeCommand implements CommandExecutor {

	/**
	 * Latest player sender; it is static, so every call shares it and each player invocation
	 * overwrites it.
	 */
	public static Player player;

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender s, Command c, String l, String[] args)
	{
		if(s instanceof Player){
			player = (Player) s;
			// Permission is checked before any argument handling, so a player without it gets only
			// this message.
			if(!player.hasPermission("dpe")) {
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission!!");
				return true;
			}
			else if(l.equalsIgnoreCase("dpe")){
				if(args.length==0) {
					Collection<PotionEffect> e = player.getActivePotionEffects();

					for(PotionEffect i : e)
					{
						PotionEffectType pt = i.getType();
						player.removePotionEffect(pt);
					}
					player.sendMessage(ChatColor.GREEN + "all potion effects removed");
					return true;

				}else if(args.length==1) {
					@SuppressWarnings("deprecation")
					Player target = player.getServer().getPlayer(args[0]);
					// An unknown name only sends this message and then reaches the return true
					// below, so no usage text appears.
					if(target==null) {
						player.sendMessage(ChatColor.RED+args[0]+" is not currently online!");
					}else {

						Collection<PotionEffect> e = target.getActivePotionEffects();
						for(PotionEffect i : e) {
							PotionEffectType pt = i.getType();
							target.removePotionEffect(pt);
						}
						target.sendMessage(ChatColor.GREEN+"all potion effects removed by " + player.getName());
						player.sendMessage(ChatColor.GREEN + "You removed all "+target.getName()+"'s potion effects!");
						return true;
					}
				}
				// Two or more arguments from a player do nothing.
				return true;
			}
			return true;
		}

		else if(c.getName().equalsIgnoreCase("dpe")) {
			if(args.length==0) {
				s.sendMessage(ChatColor.GREEN+"When using console you must state a playername");
				return true;
			} else if(args.length==1) {
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target==null) {
					s.sendMessage(ChatColor.DARK_RED+args[0]+" is not currently online!");
					return true;
				}
				for(PotionEffect i : target.getActivePotionEffects()) {
					PotionEffectType pt = i.getType();
					target.removePotionEffect(pt);
				}
				s.sendMessage(ChatColor.GREEN+"All potions have been taken from: "+target.getName());
				return true;
			}
		}
		return true;
	}
}
