/*
 * Bukkit plugin entry point that keeps a static reference to itself from load time. On enable it
 * builds the effects and GUI managers, sets up the command and listeners, and loads data for
 * players already online; on disable it closes the loader's MySQL handle.
 */
package ru.calrovel.effects;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import ru.calrovel.effects.commands.EffectsCommand;
import ru.calrovel.effects.data.EffectsLoader;
import ru.calrovel.effects.data.EffectsManager;
import ru.calrovel.effects.gui.GuiManager;
import ru.calrovel.effects.listeners.EffectsListener;
import ru.calrovel.effects.listeners.PlayerListener;

public class Effects extends JavaPlugin {
    private static Effects instance;
    private EffectsManager manager;
    private GuiManager guiManager;

    @Override
    public void onLoad(){
        // Set in onLoad so getInstance is usable before onEnable runs.
        instance = this;
    }

    @Override
    public void onEnable() {
        EffectsLoader.init();
        manager = new EffectsManager();
        guiManager = new GuiManager(this);
        new EffectsCommand(guiManager);
        new PlayerListener(this);
        new EffectsListener(this);
        // Players who were already online when the plugin was enabled, such as after a reload, get
        // no new join event, so their data is loaded here.
        Bukkit.getOnlinePlayers().forEach(player -> manager.loadData(player));
    }

    @Override
    public void onDisable() {
        EffectsLoader.getMySql().close();
    }

    public static Effects getInstance() {
        return instance;
    }

   public EffectsManager getManager() {
       return manager;
   }

    public GuiManager getGuiManager() {
        return guiManager;
    }
}
