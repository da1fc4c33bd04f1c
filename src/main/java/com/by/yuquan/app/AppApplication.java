/*
 * Sets the service address from saved preferences, then fetches the server's app configuration
 * into the static USER_CONFIG when the process starts. applyServiceIp runs first, so the address
 * is in place before the config request is made.
 */
package com.by.yuquan.app;

import android.app.Application;
import android.content.Context;

import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class AppApplication extends Application {
    /** The server's app config: IS_PHONE_LOGIN, PHONE_LOGIN_MODE, register, tabs. */
    public static HashMap USER_CONFIG;

    @Override
    public void onCreate() {
        super.onCreate();
        applyServiceIp(this);
        loadUserConfig(this, null);
    }

    /** Applies the service address chosen in SettingIpActivity (ip_state 1 official, 2 test, 3 custom). */
    public static void applyServiceIp(Context context) {
        Url url = Url.getInstance();
        // With nothing saved the default 2 is used, which falls to the else branch below.
        int state = (int) SharedPreferencesUtils.get(context, "ip_state", 2);
        if (state == 1) {
            url.BASEURL = "http://prod.service.example";
        } else if (state == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(context, "ip_zdy_url", "http://test.service.example"));
        } else {
            url.BASEURL = "http://test.service.example";
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(context, "ip_h5_url", "http://test.service.example/dist/#"));
        // Called after both address fields are assigned, so it sees the chosen values.
        url.setAttributeValue();
    }

    /** Loads USER_CONFIG from the server; done (may be null) runs on the reply's thread either way. */
    public static void loadUserConfig(Context context, final Runnable done) {
        LoginService.getInstance(context).getAppConfig(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // An error code or non-map data leaves any earlier USER_CONFIG in place, and done
                // still runs.
                if ("0".equals(String.valueOf(msg.get("code"))) && msg.get("data") instanceof HashMap) {
                    USER_CONFIG = (HashMap) msg.get("data");
                }
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void fail(HashMap msg) {
                if (done != null) {
                    done.run();
                }
            }
        });
    }
}
