/*
 * Rebuilds one shared scoreboard with LIVE, REC and default prefix teams and puts every online
 * player in one of them by the status lists. Called after each status change and on join.
 */
package xyz.dalvilio.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

import xyz.dalvilio.commands.commands;

public class Tab {
    private static Scoreboard sb;

    public static void setScoreboard() {

        // A fresh scoreboard each call, because registerNewTeam throws when a team name already
        // exists.
        sb = Bukkit.getScoreboardManager().getNewScoreboard();

        //Teams
        sb.registerNewTeam("001LIVE");
        sb.registerNewTeam("002REC");
        sb.registerNewTeam("003DEFAULT");

        //Team Prefixes
        sb.getTeam("001LIVE").setPrefix("§5LIVE §8| §7");
        sb.getTeam("002REC").setPrefix("§cREC §8| §7");
        sb.getTeam("003DEFAULT").setPrefix("§7");

        for (Player all : Bukkit.getOnlinePlayers()) {
            setTeams(all);
        }
    }

    private static void setTeams(Player player) {
        String team = "";

        // livers wins over aufnehmer if a name is in both.
        if (commands.livers.contains(player.getName())) {
            team = "001LIVE";
        } else if (commands.aufnehmer.contains(player.getName())) {
            team = "002REC";
        } else {
            team = "003DEFAULT";
        }

        sb.getTeam(team).addPlayer(player);
        // Every player receives the same scoreboard, so all see each other's prefixes.
        player.setScoreboard(sb);
    }
}
