// Server stand-in; also the plugin manager and the plug-in's description and config.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
  Map<?, ?> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
  Logger logger = Logger.getLogger("" + description.get("name"));
  Path configFile = Paths.get("plugins", logger.getName(), "config.yml");
  Listener listener;
  Object config;

  public static void main(String[] args) throws Exception {
    JavaPlugin plugin = (JavaPlugin) Class.forName("" + new JavaPlugin() {}.description.get("main")).newInstance();
    plugin.onEnable();
    CraftPlayer player = new CraftPlayer();
    for (String message : args) plugin.callEvent(new PlayerDeathEvent(player, message));
    plugin.onDisable();
  }

  public void onEnable() {}
  public void onDisable() {}
  public JavaPlugin getServer() { return this; }
  public JavaPlugin getPluginManager() { return this; }
  /**
   * Keeps only the last listener registered, whereas Bukkit keeps every one.
   */
  public void registerEvents(Listener listener, Plugin plugin) { this.listener = listener; }

  public void callEvent(PlayerDeathEvent event) throws Exception {
    // Calls every declared method of the listener with the event, whatever its annotation or
    // parameter type; Bukkit calls only @EventHandler methods that take the matching event.
    for (java.lang.reflect.Method method : listener.getClass().getDeclaredMethods()) method.invoke(listener, event);
  }

  public Logger getLogger() { return logger; }
  public JavaPlugin getDescription() { return this; }
  public String getVersion() { return "" + description.get("version"); }

  public void saveDefaultConfig() {
    try {
      Files.createDirectories(configFile.getParent());
      if (!Files.exists(configFile)) Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile);
      config = new Yaml().load(new String(Files.readAllBytes(configFile)));
    } catch (Exception e) { throw new RuntimeException(e); }
  }

  public JavaPlugin getConfig() { return this; }

  public String getString(String path) {
    Object value = config;
    for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    return value == null ? null : "" + value;
  }

  public boolean getBoolean(String path) { return "true".equals(getString(path)); }
}
