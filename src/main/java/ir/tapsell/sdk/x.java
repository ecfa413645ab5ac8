package ir.tapsell.sdk;

import android.util.Log;

/** The SDK's log. The flag marks a debug line, logged a level lower. */
public class x {
    public static void a(boolean debug, String tag, String message) {
        Log.println(debug ? Log.VERBOSE : Log.DEBUG, tag, message);
    }

    public static void b(boolean debug, String tag, String message) {
        Log.println(debug ? Log.DEBUG : Log.INFO, tag, message);
    }

    public static void b(boolean debug, String message) {
        b(debug, "TapsellSDK", message);
    }
}
