// Stand-in for the Bukkit API: a scoreboard holds its teams in name order.
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.TreeMap;

public class Scoreboard {
    private final TreeMap<String, Team> teams = new TreeMap<>();

    public void registerNewTeam(String name) { teams.put(name, new Team()); }

    public Team getTeam(String name) { return teams.get(name); }

    public Collection<Team> getTeams() { return teams.values(); }
}
