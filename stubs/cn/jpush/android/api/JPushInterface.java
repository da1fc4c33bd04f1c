/*
 * Stand-in for the JPush push service (cn.jpush.android, not served by any registry): only the
 * tags call the app makes, kept in memory as the device's tags.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static final Set<String> TAGS = new LinkedHashSet<>();

    /** Replaces the device's tags. */
    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        TAGS.clear();
        TAGS.addAll(tags);
    }

    /** The device's tags as the push service holds them (what a test reads). */
    public static synchronized Set<String> getTags() {
        return new LinkedHashSet<>(TAGS);
    }
}
