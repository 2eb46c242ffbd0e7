/*
 * Stand-in for the multi-channel packaging library's channel reader (not served by the registry):
 * a(context) returns the channel written into the installed package; a build without one has
 * none, so it returns "".
 */
package fc.multi.channel.library;

import android.content.Context;

public class a_2 {
    public static String a(Context context) {
        return "";
    }
}
