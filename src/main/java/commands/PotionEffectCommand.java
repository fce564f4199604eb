/*
 * Gives a potion effect for the gpe command, with arguments in the order effect name, amplifier,
 * then optional player name. The console must give all three, and the effect goes to the named
 * player. A player with two arguments gets the effect, and with three gives it to the named
 * player; the gpe permission is checked only after the name and number are parsed. Every effect
 * lasts 6000 ticks.
 */
package commands;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionEffectCommand implements CommandExecutor{

	/**
	 * Static and shared by all calls: player is the latest player sender and target the latest
	 * three-argument target.
	 */
	public static Player player;
	public static Player target;
	public static Main m = new Main();


	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender s, Command c, String l, String[] args)
	{
		if(s instanceof Player){
			player=(Player) s;	
		}

		else if(c.getName().equalsIgnoreCase("gpe")) {
			// The console needs exactly three arguments; more than three reach the return true
			// below and do nothing.
			if(args.length<3){
				s.sendMessage(ChatColor.GREEN+"When using console you must state a playername");
				return true;
			}
			if(args.length==3) {
				Player target = Bukkit.getServer().getPlayer(args[2]);
				if(target==null) {
					s.sendMessage(ChatColor.DARK_RED+args[2]+" is not currently online");
					return true;
				}
				int power;
				try{
					power=Integer.parseInt(args[1]);
				}
				catch(Exception ex){
					s.sendMessage(ChatColor.DARK_RED+args[1]+" is not a whole number");
					return true;
				}
				try{
					// The amplifier comes straight from args[1], so gpe SPEED 1 with a player name
					// gives SPEED II. Any exception while building or applying the effect is
					// reported as an unknown effect.
					PotionEffect pe = new PotionEffect(PotionEffectType.getByName(args[0]),6000,power);
					target.addPotionEffect(pe);

				}
				catch(Exception ex){
					s.sendMessage(ChatColor.DARK_RED+args[0]+" is not a potion effect");
					return true;
				}

				s.sendMessage(ChatColor.GREEN+ "Potion successfully given");
				return true;
			}
			return true;

		}
		if(l.equalsIgnoreCase("gpe")){
			// Returning false for fewer than two arguments lets Bukkit send the command's usage
			// text.
			if(args.length == 0) {
				return false;
			}
			else if(args.length==1) {
				return false;
			}
			else if(args.length==2){
				try{
					String pestring = args[0];
					int power;
					try{
						power=Integer.parseInt(args[1]);
					}
					catch(Exception ex){
						player.sendMessage(ChatColor.DARK_RED+args[1]+" is not a whole number");
						return true;
					}

					try{
						PotionEffect pe = new PotionEffect(PotionEffectType.getByName(pestring),6000,power);
						if(player.hasPermission("gpe")){
							// The two-argument form applies the effect to the sender and sends no
							// success message.
							player.addPotionEffect(pe);
							return true;
						}
						else{
							player.sendMessage(ChatColor.DARK_RED+"You do not have permission to use this command!!");
							return true;
						}
					}
					catch(Exception ex){
						player.sendMessage(args[0].toUpperCase()+" is not a potion effect");
						return true;
					}
				}
				catch(Exception ex){
					player.sendMessage(args[0].toUpperCase()+" Is not a potion effect");
					return true;
				}

			}

			else if(args.length==3){
				// The target is looked up before the permission check, so a player without gpe
				// still sees offline or number errors.
				target = player.getServer().getPlayer(args[2]);
				if(target==null) {
					player.sendMessage(ChatColor.DARK_RED+args[2]+" is not online");
					return true;
				}
				String pestring = args[0];
				int power;
				try{
					power=Integer.parseInt(args[1]);
				}
				catch(Exception ex){
					player.sendMessage(ChatColor.DARK_RED+args[1]+" is not a whole number");
					return true;
				}

				try{
					PotionEffect pe = new PotionEffect(PotionEffectType.getByName(pestring),6000,power);

					if(player.hasPermission("gpe")){
						target.addPotionEffect(pe);
						player.sendMessage(ChatColor.GREEN +"Potion successfully given");
					}
					else{
						player.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command!!");
					}
				}
				catch(Exception ex){
					player.sendMessage(args[0].toUpperCase()+" is not a potion effect");

				}
				return true;
			}
			return true;
		}

		return true;

	}
}
