/*
 * A per-application singleton for the account calls: app config, the four login routes (password,
 * WeChat code, SMS code, jverify token), binding a mobile, user info, sending SMS codes and
 * changing the password. Each method names a server path and passes its fields as alternating key
 * and value arguments to the inherited post, which answers through the listener. Callers only need
 * getInstance and then the call; no method keeps any state between calls.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/** Configuration, login, session and verification code calls. */
public class LoginService extends BaseService {
    /**
     * The shared instance, replaced by getInstance whenever it was made with a different
     * application context.
     */
    private static LoginService instance;

    private LoginService(Context context) {
        super(context);
    }

    public static synchronized LoginService getInstance(Context context) {
        // The instance is rebuilt on first use or when the held context is not the caller's
        // application context; synchronized stops two threads from each building one at the same
        // moment.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LoginService(context);
        }
        return instance;
    }

    public void getAppConfig(OnLoadListener<HashMap> listener) {
        post("/app/config", listener);
    }

    public void myLoginPwd(String mobile, String password, OnLoadListener<HashMap> listener) {
        post("/login/pwd", listener, "mobile", mobile, "password", password);
    }

    public void myWxLogin(String code, OnLoadListener<HashMap> listener) {
        post("/login/wx", listener, "code", code);
    }

    public void mobileLogin(String mobile, String code, OnLoadListener<HashMap> listener) {
        post("/login/sms", listener, "mobile", mobile, "code", code);
    }

    public void jverifyLogin(String loginToken, OnLoadListener<HashMap> listener) {
        post("/login/jverify", listener, "loginToken", loginToken);
    }

    /** Binds a mobile to the account of token (the session's when token is empty). */
    public void bindMobile(String mobile, String code, String token, OnLoadListener<HashMap> listener) {
        // The token goes out as given under bind_token, so an empty value reaches the server as an
        // empty field.
        post("/user/bind_mobile", listener, "mobile", mobile, "code", code, "bind_token", token);
    }

    public void jverifyBindMobile(String loginToken, String token, OnLoadListener<HashMap> listener) {
        post("/user/bind_mobile_jverify", listener, "loginToken", loginToken, "bind_token", token);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post("/user/info", listener);
    }

    /** Asks the server to send a code of type (login, bind, update, password, change_mobile) to mobile. */
    public void getSmsCode(String mobile, String type) {
        // Passes a null listener for callers that only need the code sent and ignore the server's
        // answer.
        getSmsCode(mobile, type, null);
    }

    public void getSmsCode(String mobile, String type, OnLoadListener<HashMap> listener) {
        // type should be one of the kinds named above; the countdown in CountDownTime is what
        // callers pair with this call.
        post("/sms/send", listener, "mobile", mobile, "type", type);
    }

    public void changePassword(String mobile, String code, String password, OnLoadListener<HashMap> listener) {
        post("/user/change_pwd", listener, "mobile", mobile, "code", code, "password", password);
    }
}
