// Server stand-in.
package org.bukkit.craftbukkit.v1_8_R1.entity;
import java.util.*;
import org.bukkit.entity.Player;
public class CraftPlayer implements Player {
  /**
   * The player is its own handle and connection, so sent packets are only listed and printed.
   */
  public CraftPlayer playerConnection = this;
  public List<Object> packets = new ArrayList<>();
  public CraftPlayer getHandle() { return this; }
  public void sendPacket(Object packet) { packets.add(packet); System.out.println(packet); }
}
