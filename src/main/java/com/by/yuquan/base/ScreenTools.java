/*
 * Reads the display density once from the application context and converts dp to whole pixels.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private static ScreenTools instance;
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        if (instance == null) {
            instance = new ScreenTools(context.getApplicationContext());
        }
        return instance;
    }

    public int dip2px(int dip) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (int) (dip * density + 0.5f);
    }
}
