/*
 * Carries out JVerification one-click login and number binding, and sets push tags, all through
 * one shared instance. Both flows call loginAuth and, on success, send the returned content to
 * LoginService. Each reply passes through Reply, which moves to the main thread and unwraps data;
 * saveSession then writes the token, user and related values to shared preferences, and openMain
 * starts the home screen. context is whatever was given first or set by resetContext, and every
 * toast, activity start and finish uses it.
 */
package com.by.yuquan.app.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.component.util.BottonTabUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/** One-click login and number binding through JVerification, and the push tags. */
public class JpushLoginUtils {
    /**
     * Built on the first getInstance call; later calls ignore their context argument, so callers
     * switch the context through resetContext.
     */
    private static JpushLoginUtils instance;
    private Context context;
    /**
     * Bound to the main looper so Reply can post results there, whatever thread the service
     * answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private JpushLoginUtils(Context context) {
        this.context = context;
    }

    public static synchronized JpushLoginUtils getInstance(Context context) {
        if (instance == null) {
            instance = new JpushLoginUtils(context);
        }
        return instance;
    }

    public void resetContext(Context context) {
        this.context = context;
    }

    /** One-click login: the session is stored as in password login, then main opens. */
    public void login_jpush() {
        JVerificationInterface.loginAuth(context, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // On any code other than success, the SDK's content text is shown as it is and the
                // flow ends.
                if (code != JVerificationInterface.CODE_LOGIN_SUCCESS) {
                    ToastUtils.showCenter(context, content);
                    return;
                }
                LoginService.getInstance(context).jverifyLogin(content, new Reply() {
                    @Override
                    void done(HashMap data) {
                        saveSession(context, data);
                        openMain();
                        // Only an Activity context can be finished; with any other context nothing
                        // is closed.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Binds the verified number to the account of token, then the login page refreshes (88). With
     * no token (logged out) there is no account to bind to: the number logs in as in login_jpush().
     */
    public void bindPhone_jpush(final String mustBindMobile, final String token) {
        // An empty or null token sends the flow to login_jpush, which neither binds nor posts
        // message 88.
        if (TextUtils.isEmpty(token)) {
            login_jpush();
            return;
        }
        JVerificationInterface.loginAuth(context, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                if (code != JVerificationInterface.CODE_LOGIN_SUCCESS) {
                    ToastUtils.showCenter(context, content);
                    return;
                }
                LoginService.getInstance(context).jverifyBindMobile(content, token, new Reply() {
                    @Override
                    void done(HashMap data) {
                        // With mustBindMobile "1" the login page stored nothing yet: the bound
                        // account's session is stored now, as in password login.
                        saveSession(context, data);
                        // A plain Message is posted on EventBus with only what set; nothing else
                        // is attached.
                        Message message = new Message();
                        message.what = 88;
                        EventBus.getDefault().post(message);
                        openMain();
                    }
                });
            }
        });
    }

    public void setJpushTags(ArrayList<String> tags) {
        if (tags != null) {
            // The set keeps the list's order and drops duplicates; the 1 is the sequence number
            // passed to JPush for this call. A null list leaves the tags as they were.
            JPushInterface.setTags(context, 1, new LinkedHashSet<>(tags));
        }
    }

    /** Stores the session of a login reply as password login does. */
    public static void saveSession(Context context, HashMap data) {
        // String.valueOf turns a missing key into the text "null", so a reply without referrer
        // stores REFERRER as "null".
        SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(data));
        SharedPreferencesUtils.put(context, "TOKEN", String.valueOf(data.get("token")));
        SharedPreferencesUtils.put(context, "USERID", String.valueOf(data.get("uid")));
        SharedPreferencesUtils.put(context, "MOBILE", String.valueOf(data.get("mobile")));
        SharedPreferencesUtils.put(context, "REFERRER", String.valueOf(data.get("referrer")));
        try {
            // BIZID changes only for a value that is neither empty nor "null". Text that
            // Integer.valueOf cannot parse, such as "12.0", throws, is swallowed, and leaves BIZID
            // and the attributes set from it as they were.
            String bizId = String.valueOf(data.get("biz_id"));
            if (!TextUtils.isEmpty(bizId) && !"null".equals(bizId)) {
                Url.getInstance().BIZID = Integer.valueOf(bizId);
                Url.getInstance().setAttributeValue();
            }
        } catch (Exception e) {
        }
    }

    /** Main (or the single tab's page), and the invitation data posted for the new session. */
    private void openMain() {
        // When isOneTab returns a map, ActivityManager opens that page instead of
        // MainTabAcitivity.
        LinkedTreeMap linkedTreeMap = BottonTabUtils.isOneTab();
        if (linkedTreeMap != null) {
            ActivityManager.getInstance().startActivity(context, linkedTreeMap);
        } else {
            Intent intent = new Intent(context, MainTabAcitivity.class);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        MySelfService.getInstance(context).postInvitationData(null);
    }

    /** A service reply handled on the main thread: data of a code 0, else the server's message. */
    private abstract class Reply implements OnLoadListener<HashMap> {
        abstract void done(HashMap data);

        @Override
        public void success(final HashMap msg) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // code is compared as text, so an Integer 0 and the string "0" both count as
                    // success; data is then cast to HashMap and handed to done.
                    if ("0".equals(String.valueOf(msg.get("code")))) {
                        done((HashMap) msg.get("data"));
                    } else {
                        ToastUtils.showCenter(context, String.valueOf(msg.get("msg")));
                    }
                }
            });
        }

        @Override
        public void fail(HashMap msg) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showCenter(context, "网络异常，请稍后重试");
                }
            });
        }
    }
}
