// Server stand-in.
package org.bukkit.event.entity;
import org.bukkit.entity.Player;
/**
 * Unlike Bukkit's, this extends no event class and takes no drops or experience.
 */
public class PlayerDeathEvent {
  Player player;
  String message;
  public PlayerDeathEvent(Player player, String message) { this.player = player; this.message = message; }
  public Player getEntity() { return player; }
  public String getDeathMessage() { return message; }
}
