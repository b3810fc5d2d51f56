/*
 * Wraps one private preferences file shared by both methods. setCondi commits with apply(), which
 * writes to disk in the background, while a getCondi straight after already sees the new value in
 * memory.
 */
package brirarix.liedetector.golddetector.liedetector.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Truth/lie conditions kept as booleans in the "fun_pref" file, the same file that the lie
 * detector and its settings test with contains().
 */
public class SharedPrefHelper {

    public SharedPreferences prefs;

    public SharedPrefHelper(Context context) {
        // MODE_PRIVATE restricts the file to this app.
        prefs = context.getSharedPreferences("fun_pref", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as true, the default of every switch.
     */
    public boolean getCondi(String key) {
        return prefs.getBoolean(key, true);
    }

    public void setCondi(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
