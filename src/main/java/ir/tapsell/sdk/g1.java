/*
 * Singleton that writes the SDK user id into private SharedPreferences. apply() updates memory at
 * once and writes to disk later, so a read right after the call already sees the id.
 */
package ir.tapsell.sdk;

import android.content.Context;

/** Keeps the SDK's user state in its private preferences. */
public class g1 {
    /**
     * ATest reads the stored id through these two names.
     */
    static final String PREFS_NAME = "tapsell_sdk_preferences";
    static final String KEY_USER_ID = "user_id";

    private static final g1 INSTANCE = new g1();

    public static g1 f() {
        return INSTANCE;
    }

    public void c(String userId, Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_USER_ID, userId)
                .apply();
    }
}
