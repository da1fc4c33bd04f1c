package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.stub.StubServer;

import org.junit.rules.ExternalResource;

import java.util.concurrent.Callable;

/**
 * The stand-in server that the test Application started (TestAppApplication), once the app has
 * loaded its config from it; stopped after the test.
 */
public class StubRule extends ExternalResource {
    public StubServer server;
    public Application app;

    @Override
    protected void before() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        server = ((TestAppApplication) app).server;
        waitFor(() -> AppApplication.USER_CONFIG != null);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in the data file's user through the password endpoint and stores the session as login does. */
    public void login(String mobile, String password) throws Exception {
        final java.util.HashMap[] reply = new java.util.HashMap[1];
        com.by.yuquan.app.service.LoginService.getInstance(app).myLoginPwd(mobile, password,
                new com.by.yuquan.base.liftful.OnLoadListener<java.util.HashMap>() {
                    @Override
                    public void success(java.util.HashMap msg) {
                        reply[0] = msg;
                    }

                    @Override
                    public void fail(java.util.HashMap msg) {
                        reply[0] = msg;
                    }
                });
        waitFor(() -> reply[0] != null);
        java.util.HashMap data = (java.util.HashMap) reply[0].get("data");
        SharedPreferencesUtils.put(app, "USERINFO", new com.google.gson.Gson().toJson(data));
        SharedPreferencesUtils.put(app, "TOKEN", String.valueOf(data.get("token")));
        SharedPreferencesUtils.put(app, "USERID", String.valueOf(data.get("uid")));
        SharedPreferencesUtils.put(app, "MOBILE", String.valueOf(data.get("mobile")));
    }
}
