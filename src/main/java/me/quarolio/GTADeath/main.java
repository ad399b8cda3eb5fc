/*
 * Bukkit plugin that, when a player dies, shows that player an on-screen title taken from the
 * config and a subtitle that is either a configured text or the event's own death message. The
 * listener reads settings through the static instance, and the title helper builds a coloured JSON
 * chat component and sends the text and timing packets straight to the player's connection.
 */
package me.quarolio.GTADeath;

import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.EnumTitleAction;
import net.minecraft.server.v1_8_R1.IChatBaseComponent;
import net.minecraft.server.v1_8_R1.PacketPlayOutTitle;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
  public Plugin plugin;
  public static main instance;

  public void onEnable() {
    // Set before the listener is registered, since the death handler reads the config through this
    // static field.
    instance = this;
    saveDefaultConfig();
    getServer().getPluginManager().registerEvents(new death(), this);
    getLogger().info("Enabled GTADeath " + getDescription().getVersion());
    getLogger().info("Created by Ashmere");
  }

  public void onDisable() {
    getLogger().info("Disabled GTADeath " + getDescription().getVersion());
    getLogger().info("See ya :(");
  }
  
  public class death implements Listener {
    /**
     * LOW priority runs before higher-priority handlers, so the death message read below is the
     * one before those handlers change it.
     */
    @EventHandler (priority=EventPriority.LOW)
      public void onPlayerDeath(PlayerDeathEvent e) {
          Player p = e.getEntity();
          String mainmsg = instance.getConfig().getString("main.message");
          Boolean deathbool = instance.getConfig().getBoolean("death.active");
          String deathmsg;
            // Bukkit's getBoolean yields false for a missing key, so the event's death message is
            // used unless death.active is true.
            if (deathbool == false) {
                deathmsg = e.getDeathMessage();
            } else {
                deathmsg = instance.getConfig().getString("death.message");
            }
           // Timings are in ticks: at 20 ticks per second, this fades in over 1 s, stays 5.5 s and
           // fades out over 0.5 s.
           TitleLib(p,EnumTitleAction.TITLE,mainmsg,20,110,10, ChatColor.RED);
           TitleLib(p,EnumTitleAction.SUBTITLE,deathmsg,20,110,10,ChatColor.GRAY);
      }
  }
  
    // Sends a coloured title or subtitle together with its timing packet
    public void TitleLib(Player player, EnumTitleAction titleType, String text, int fadeInTime, int showTime, int fadeOutTime, ChatColor color) {
        // Escape backslashes and quotes so the text stays valid JSON
        String escaped = text == null ? null : text.replace("\\", "\\\\").replace("\"", "\\\"");
        // The enum name is lowercased to give the JSON colour, e.g. RED becomes red.
        IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"" + escaped + "\",color:" + color.name().toLowerCase() + "}");
        // Only TITLE and SUBTITLE are sent; any other action returns without sending a packet.
        if ((titleType != EnumTitleAction.TITLE) && (titleType != EnumTitleAction.SUBTITLE)) {
            return;
        }
        PacketPlayOutTitle title = new PacketPlayOutTitle(titleType, chatTitle);
        // The three-int constructor builds the timing packet, which is sent after the text packet.
        PacketPlayOutTitle length = new PacketPlayOutTitle(fadeInTime, showTime, fadeOutTime);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(title);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);
    }
}
