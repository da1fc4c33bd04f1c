/*
 * Reads the saved login token through one shared instance, which is rebuilt whenever a caller
 * passes a context with a different application context.
 */
package com.by.yuquan.app.model;

import android.content.Context;

import com.by.yuquan.base.SharedPreferencesUtils;

/** The logged-in session as login stored it. */
public class UserInfoUtils {
    private static UserInfoUtils instance;
    private final Context context;

    private UserInfoUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UserInfoUtils getInstance(Context context) {
        // Comparing application contexts keeps the stored context from pointing at a dead
        // application object.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UserInfoUtils(context);
        }
        return instance;
    }

    public String getToken() {
        return String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
    }
}
