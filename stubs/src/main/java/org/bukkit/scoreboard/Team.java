// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {
    private final Set<String> entries = new HashSet<>();
    private String prefix = "";

    public String getPrefix() { return prefix; }

    public void setPrefix(String prefix) { this.prefix = prefix; }

    /**
     * Unlike Bukkit, adding a name here leaves it in any other team on the scoreboard.
     */
    public void addPlayer(Player player) { entries.add(player.getName()); }

    public boolean hasEntry(String entry) { return entries.contains(entry); }
}
