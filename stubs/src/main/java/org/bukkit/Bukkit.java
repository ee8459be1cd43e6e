// Stand-in for the Bukkit API and server: main() runs the plug-in from console lines (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final Map<String, Command> commands = new HashMap<>();
    private static final CommandSender console = message -> System.out.println(message);
    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * This stub makes a new manager on each call, whereas Bukkit returns one shared manager.
     */
    public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }

    public static Collection<Player> getOnlinePlayers() { return players.values(); }

    public static CommandSender getConsoleSender() { return console; }

    public static Command getPluginCommand(String name) { return commands.get(name); }

    public static void broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }

    public static void main(String[] args) throws Exception {
        players.clear();
        pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
            if (words[0].equals("join")) {
                players.put(rest, new Player(rest));
                pluginManager.callEvent(new PlayerJoinEvent(players.get(rest)));
            } else if (words[0].equals("quit")) {
                pluginManager.callEvent(new PlayerQuitEvent(players.get(rest)));
                players.remove(rest);
            } else if (words[0].equals("tab")) {
                // Each player's tab list: its scoreboard's teams in name order.
                for (Player viewer : players.values()) {
                    StringJoiner tab = new StringJoiner(", ", "tab " + viewer.getName() + ": ", "");
                    for (Team team : viewer.getScoreboard().getTeams()) {
                        players.keySet().stream().filter(team::hasEntry).forEach(name -> tab.add(team.getPrefix() + name));
                    }
                    System.out.println(tab);
                }
            } else if (sender != null && rest.startsWith("/")) {
                String[] parts = rest.substring(1).split(" ");
                Command command = getPluginCommand(parts[0]);
                if (command == null) {
                    sender.sendMessage("Unknown command");
                } else if (!command.getExecutor().onCommand(sender, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length))) {
                    sender.sendMessage("/" + parts[0]); // a false result sends the usage
                }
            } else if (sender instanceof Player) {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, rest);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    // Chat reaches every online player and the console in a fixed "<name> message"
                    // form, whereas Bukkit uses the event's format and recipient set, which this
                    // stub's event lacks.
                    broadcastMessage("<" + words[0] + "> " + rest);
                }
            }
        }
        plugin.onDisable();
    }
}
