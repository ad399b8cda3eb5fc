// Server stand-in.
package net.minecraft.server.v1_8_R1;
/**
 * Has no CLEAR or RESET actions, unlike the server's enum.
 */
public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }
