/*
 * Stand-in for com.xu.my_library (not served by any registry): only the member the app calls,
 * doing the real check through PackageManager.
 */
package com.xu.my_library;

import android.content.Context;
import android.content.pm.PackageManager;

public class Tools {
    /** True when the package is installed on this device. */
    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
