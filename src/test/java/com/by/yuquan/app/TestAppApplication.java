package com.by.yuquan.app;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.stub.StubServer;

import java.io.IOException;

/**
 * The Application under Robolectric (found by its name): before the app starts, the stand-in
 * server runs on a loopback port and the service address setting (SettingIpActivity's custom
 * address: ip_state 3, ip_zdy_url) points at it; then the app starts as it does on a device.
 */
public class TestAppApplication extends AppApplication {
    public StubServer server;

    @Override
    public void onCreate() {
        try {
            server = StubServer.start(0, StubServer.DATA_FILE);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        SharedPreferencesUtils.put(this, "ip_state", 3);
        SharedPreferencesUtils.put(this, "ip_zdy_url", server.url());
        USER_CONFIG = null;
        super.onCreate();
    }
}
