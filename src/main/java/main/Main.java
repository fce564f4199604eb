/*
 * Plugin entry point that logs enable and disable with the plugin's name and version. On enable,
 * it binds the gpe, pehelp and dpe commands to new executor instances.
 */
package main;

import commands.DpeCommand;
import commands.HelpCommand;
import commands.PotionEffectCommand;

import java.util.logging.Logger;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	//Here we are loading the Logger for Minecraft itself
	public final Logger log = Logger.getLogger("Minecraft");

	@Override
	public void onEnable() {
		log.info("[" + this.getDescription().getName() + "] V"
				+ this.getDescription().getVersion() + ", Has been Enabled!!");

		commandhandler();


	}

	@Override
	public void onDisable() {
		log.info("[" + this.getDescription().getName() + "] V"
				+ this.getDescription().getVersion() + ", Has been Disabled!!");

	}

	public void commandhandler(){
		// Each name must be declared as a command of this plugin, because the executor is set on
		// the command that getPluginCommand finds.
		setExecutor("gpe", new PotionEffectCommand());
		setExecutor("pehelp", new HelpCommand());
		setExecutor("dpe", new DpeCommand());
	}

	public void setExecutor(String command, CommandExecutor ce){
		getServer().getPluginCommand(command).setExecutor(ce);
	}

	// we are just logging without style
	public void log(String msg){
		log.info(msg);
	}

}
