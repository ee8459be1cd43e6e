/*
 * Handles each player join event by calling the static Tab.setScoreboard, without passing on the
 * joining player.
 */
package xyz.dalvilio.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Tab.setScoreboard();
    }
}
