// Server stand-in.
package net.minecraft.server.v1_8_R1;
public class PacketPlayOutTitle {
  String shown;
  /**
   * Only keeps a readable string for toString; nothing is encoded for sending.
   */
  public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { shown = action + " " + text.json(); }
  public PacketPlayOutTitle(int fadeIn, int show, int fadeOut) { shown = fadeIn + " " + show + " " + fadeOut; }
  public String toString() { return shown; }
}
