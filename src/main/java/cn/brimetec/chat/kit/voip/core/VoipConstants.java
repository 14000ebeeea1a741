/*
 * Holds the other user's id and the room id as mutable static state shared across callers; both
 * start empty.
 */
package cn.brimetec.chat.kit.voip.core;

public class VoipConstants {
    public static String otherUserId = "";
    public static String roomId = "";
}
