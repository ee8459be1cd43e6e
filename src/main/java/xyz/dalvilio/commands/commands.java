/*
 * Handles the /status command for players by moving their name between two shared lists, livers
 * (LIVE) and aufnehmer (REC), or removing it on reset. Setting one status also removes the name
 * from the other list, so this command path leaves a player in at most one list. Each status
 * change, and a repeated request for the current status, ends with Tab.setScoreboard() so tab-list
 * prefixes match. ChatListener and Tab read the same lists to pick chat and tab prefixes.
 */
package xyz.dalvilio.commands;

import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.dalvilio.listener.Tab;

public class commands implements CommandExecutor {

    public static String live = "live";
    public static String rec = "rec";
    /**
     * Copy-on-write lists, because ChatListener reads them from the asynchronous chat event while
     * this command changes them on the server thread.
     */
    public static CopyOnWriteArrayList<String> livers = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<String> aufnehmer = new CopyOnWriteArrayList<>();

    public static String prefix = "§6Status §8| §7";
    public static String no_permissions = prefix + "No Permissions!";

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("status")) {
                // No argument only prints usage; an unrecognised argument falls through every
                // branch and sends nothing.
                if (args.length == 0) {
                    player.sendMessage(prefix + "§7Usage: §6/§7status <§6live§7/§6rec§7/§6reset§7>");

                } else if (args[0].equalsIgnoreCase("live")) {
                    if (!livers.contains(player.getName())) {
                        livers.add(player.getName());
                        // Removing from the other list makes switching from REC to LIVE a single
                        // step.
                        aufnehmer.remove(player.getName());
                        Tab.setScoreboard();
                        player.sendMessage(prefix + "§7New Status§6: §5LIVE");
                    } else if (livers.contains(player.getName())) {
                        player.sendMessage(prefix + "§7You are already in this Status!");
                        // Rebuilding here too re-applies the prefix even though nothing changed.
                        Tab.setScoreboard();
                    }
                } else if (args[0].equalsIgnoreCase("rec")) {
                    if (!aufnehmer.contains(player.getName())) {
                        aufnehmer.add(player.getName());
                        livers.remove(player.getName());
                        Tab.setScoreboard();
                        player.sendMessage(prefix + " §7New Status§6: §cREC");
                    } else if (aufnehmer.contains(player.getName())) {
                        player.sendMessage(prefix + "§7You are already in this Status!");
                        Tab.setScoreboard();
                    }
                } else if (args[0].equalsIgnoreCase("reset")) {
                    // REC is checked first; either branch clears the only status this command can
                    // have set.
                    if (aufnehmer.contains(player.getName())) {
                        aufnehmer.remove(player.getName());
                        Tab.setScoreboard();
                        player.sendMessage(prefix + "§7You reseted your Status.");
                    } else if (livers.contains(player.getName())){
                        livers.remove(player.getName());
                        Tab.setScoreboard();
                        player.sendMessage(prefix + "§7You reseted your Status.");
                    } else {
                        player.sendMessage(prefix + "§7You don't have a active Status!");
                    }
                }
            }
        }
        // Returning true for every input, including non-player senders, keeps Bukkit from printing
        // the plugin.yml usage text.
        return true;
    }
}
