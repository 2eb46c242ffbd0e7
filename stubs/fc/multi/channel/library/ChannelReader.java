/*
 * Stand-in for the multi-channel packaging library's channel reader (not served by the registry):
 * getChannelId(context) returns the channel written into the installed package; a build without
 * one has none, so it returns "".
 */
package fc.multi.channel.library;

import android.content.Context;

public class ChannelReader {
    public static String getChannelId(Context context) {
        return "";
    }
}
