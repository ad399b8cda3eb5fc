/*
 * Deletes any saved config so the plugin starts from its default, then runs enable, one death
 * event and disable, collecting log lines and title packets into one list and checking their order
 * and text.
 */
package me.quarolio.GTADeath;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.Test;

public class mainTest {
  @Test public void enableDeathDisable() throws Exception {
    Files.deleteIfExists(Paths.get("plugins/GTADeath/config.yml"));
    main plugin = new main();
    CraftPlayer player = new CraftPlayer();
    plugin.getLogger().setFilter(record -> player.packets.add(record.getMessage()));
    plugin.onEnable();
    // The quote and backslash must reach the subtitle JSON escaped.
    plugin.callEvent(new PlayerDeathEvent(player, "a\"b\\c"));
    plugin.onDisable();
    assertEquals("[Enabled GTADeath 1.0, Created by Ashmere, TITLE {\"text\": \"WASTED\",color:red}, 20 110 10, SUBTITLE {\"text\": \"a\\\"b\\\\c\",color:gray}, 20 110 10, Disabled GTADeath 1.0, See ya :(]", "" + player.packets);
  }
}
