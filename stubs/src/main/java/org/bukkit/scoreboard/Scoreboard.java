// Stand-in for the Bukkit API: a scoreboard holds its teams in name order.
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.TreeMap;

public class Scoreboard {
    private final TreeMap<String, Team> teams = new TreeMap<>();

    public Team registerNewTeam(String name) {
        Team team = new Team();
        if (teams.putIfAbsent(name, team) != null) {
            throw new IllegalArgumentException("Team " + name + " exists");
        }
        return team;
    }

    public Team getTeam(String name) { return teams.get(name); }

    public Collection<Team> getTeams() { return teams.values(); }
}
