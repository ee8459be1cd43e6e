/*
 * Plugin entry point: on enable it registers the chat, quit and join listeners and binds the
 * status command to its executor, then logs to the console.
 */
package xyz.dalvilio.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.dalvilio.commands.commands;
import xyz.dalvilio.listener.ChatListener;
import xyz.dalvilio.listener.JoinListener;
import xyz.dalvilio.listener.QuitListener;

public class main extends JavaPlugin {

    public static String prefix = "§6Status §8| §7";

    @Override
    public void onEnable() {

        PluginManager pl = Bukkit.getPluginManager();

        pl.registerEvents(new ChatListener(), this);
        pl.registerEvents(new QuitListener(), this);
        pl.registerEvents(new JoinListener(), this);

        // getCommand returns null unless status is declared in plugin.yml, which would make this
        // line throw.
        getCommand("status").setExecutor(new commands());

        Bukkit.getConsoleSender().sendMessage("Status loaded successfully");
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("Status stopped successfully");
    }
}
