// Stand-in for a Minecraft server (not the real one): loads the plug-in that plugin.yml names,
// then types each line of its input as a player or at the console. Lines:
//   join NAME [PERMISSION...]    NAME comes online with those permissions
//   @NAME COMMAND [ARGS...]      NAME types /COMMAND ARGS in game
//   COMMAND [ARGS...]            typed at the console
//   stop, or the end of input    disables the plug-in and ends
package org.bukkit.craftbukkit.v1_4_R1;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_4_R1.command.ColouredConsoleSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		new StandInServer().run(new InputStreamReader(System.in));
	}

	@Override
	public Player getPlayer(String name) {
		return players.get(name);
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public void run(Reader input) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(
				getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.initialize(this, description);
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
			commands.put(entry.getKey(), new PluginCommand(entry.getKey(), (String) entry.getValue().get("usage")));
		}
		Bukkit.setServer(this);
		plugin.onEnable();
		CommandSender console = new ColouredConsoleSender();
		BufferedReader in = new BufferedReader(input);
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("join") && words.length > 1) {
				players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			} else if (words[0].startsWith("@")) {
				String name = words[0].substring(1);
				Player player = getPlayer(name);
				if (player == null) {
					System.out.println(name + " is not online");
				} else {
					dispatch(player, Arrays.copyOfRange(words, 1, words.length));
				}
			} else {
				dispatch(console, words);
			}
		}
		plugin.onDisable();
	}

	private void dispatch(CommandSender sender, String[] words) {
		if (words.length == 0 || words[0].isEmpty()) {
			return;
		}
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
