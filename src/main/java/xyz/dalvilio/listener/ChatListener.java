/*
 * Replaces every chat message with a server-wide broadcast prefixed by the sender's status. The
 * original event is cancelled so the message is not shown twice. A name in livers gets the LIVE
 * prefix before aufnehmer is checked, so for example "Alex" in livers broadcasts as LIVE | Alex >
 * text.
 */
package xyz.dalvilio.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import xyz.dalvilio.commands.commands;

public class ChatListener implements Listener {
    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        String msg = event.getMessage();
        event.setCancelled(true);

        if (commands.livers.contains(player.getName())) {
            event.setCancelled(true);
            Bukkit.broadcastMessage("§5LIVE §8| §7" + player.getName() + " §8> §7" + msg);
        } else if(commands.aufnehmer.contains(player.getName())){
            event.setCancelled(true);
            Bukkit.broadcastMessage("§cREC §8| §7 " + player.getName() + " §8> §7" + msg);
        } else {
            event.setCancelled(true);
            Bukkit.broadcastMessage("§7" + player.getName() + " §8> §7" + msg);
        }

    }


}
