/*
 * Receives each player quit event through a Bukkit event handler and takes no action on it.
 */
package xyz.dalvilio.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {
    @EventHandler
    public void onLeave(PlayerQuitEvent event) {
    }
}
