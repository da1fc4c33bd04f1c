/*
 * Shows the stored profile (USERINFO in SharedPreferences) and sends each row to a native page, to
 * a web page under Url's BASE_HTML_URL, or to a WeChat authorisation. initView rereads USERINFO on
 * every onResume, so values saved by other pages show on return. onResume also finishes a WeChat
 * binding: it sends the code left by WXEntryActivity to MySelfService.bindWx, and the Handler
 * handles the reply as what 88. On success that handler saves the returned data as USERINFO and
 * redraws the page. MySettingMainActivity shares the static helpers below.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.ContainerActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * Settings: the profile values of USERINFO and one row per page. ChangeRealNameActivity hands its
 * value back with result 3, WeixNumberActivity with result 2.
 */
public class SettingMainActivity extends BaseActivity {
    /**
     * These are the preferences that logout removes; a key left out of this list would survive a
     * logout.
     */
    static final String[] SESSION_KEYS = {"USERINFO", "TOKEN", "USERID", "MOBILE", "REFERRER", "INVITE_CODE", "LV", "LV_LOGO", "PAY_PASSWORD"};
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;
    /**
     * The copy last read by initView; setMobile checks its mobile, so it is only as current as the
     * last onResume or bind.
     */
    private JsonObject USERINFO = new JsonObject();
    /**
     * Built in onCreate on the main thread; it carries what 201 after the update check and what 88
     * with the WeChat bind reply.
     */
    private Handler handler;
    /** Set when this page asked WeChat to authorise, so only that answer is bound. */
    private boolean wxBinding;

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        openH5(this, "/onEditBtnClick");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // With no stored mobile, this opens the mobile login page as a bind (isBind, isAllowJump);
        // with a stored mobile it opens the change-phone page.
        if (TextUtils.isEmpty(value(USERINFO, "mobile"))) {
            startActivity(new Intent(this, MyLoginMobileActivity.class).putExtra("isBind", true).putExtra("isAllowJump", true));
        } else {
            startActivity(new Intent(this, ChangePhoneActivity.class));
        }
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        startActivityForResult(new Intent(this, ChangeRealNameActivity.class), 3);
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        UpdateAppUtil.getInstance(this).updateApp(true, handler);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        openH5(this, "/changeNickname");
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Shows the size left after deleting, for example "0.00K" when every file was removed.
        totalcachesize.setText(clearCache(this));
        ToastUtils.showCenter(this, "清除成功");
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        logout(this);
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        openH5(this, "/settingMsgRemid");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        startActivity(new Intent(this, AddAccountNumberActivity.class));
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        ShareUtils shareUtils = ShareUtils.getInstance(this);
        // Without WeChat installed, the request is never sent and wxBinding stays as it was.
        if (!shareUtils.isWeiXinAppInstall()) {
            ToastUtils.showCenter(this, "未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_xb_live_state";
        // Set before sendReq so the onResume that follows the return from WeChat knows this page
        // asked, and binds the code.
        wxBinding = true;
        shareUtils.getWxapi().sendReq(req);
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        openH5(this, "/myLabelClick");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        startActivity(new Intent(this, ChangePWDActivity.class));
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        openH5(this, "/setTransactionPWD");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        openH5(this, "/taobaorenzheng");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 201:
                        ToastUtils.showCenter(SettingMainActivity.this, "已是最新版本");
                        break;
                    case 88:
                        HashMap reply = (HashMap) msg.obj;
                        // The code is compared as text, so an Integer 0 from BaseService's
                        // conversion and the string "0" both pass; reply.get("data") is written
                        // back as JSON so the next userInfo read sees it.
                        if ("0".equals(String.valueOf(reply.get("code")))) {
                            SharedPreferencesUtils.put(SettingMainActivity.this, "USERINFO", new Gson().toJson(reply.get("data")));
                            ToastUtils.showCenter(SettingMainActivity.this, "绑定成功");
                            // Redraws from the new USERINFO, so the WeChat row reads 已绑定 when the
                            // saved data has a wx_openid.
                            initView();
                        } else {
                            ToastUtils.showCenter(SettingMainActivity.this, String.valueOf(reply.get("msg")));
                        }
                        break;
                }
                return false;
            }
        });
        // the header link (编辑), shown as ExchangeMainActivity shows its own
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text.setText("编辑");
        right_text_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads USERINFO once and fills every text from it; missing keys show as "" through value, and
     * the withdraw_to and wx_openid rows read 未绑定 when empty, else 已绑定.
     */
    private void initView() {
        USERINFO = userInfo(this);
        userid.setText(value(USERINFO, "uid"));
        nicheng_text.setText(value(USERINFO, "nickname"));
        wxNumber_text.setText(value(USERINFO, "wx_number"));
        realname_text.setText(value(USERINFO, "realname"));
        bingding_mobile_txt.setText(value(USERINFO, "mobile"));
        zfbNumber_text.setText(value(USERINFO, "withdraw_to"));
        bingding_zfb_txt.setText(TextUtils.isEmpty(value(USERINFO, "withdraw_to")) ? "未绑定" : "已绑定");
        weixin_binding_right_txt.setText(TextUtils.isEmpty(value(USERINFO, "wx_openid")) ? "未绑定" : "已绑定");
        versionName.setText(AppUtils.getVerName(this));
        totalcachesize.setText(cacheSize(this));
        if (!TextUtils.isEmpty(value(USERINFO, "avatar"))) {
            Glide.with(this).load(value(USERINFO, "avatar")).into(user_logo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // USERINFO's values again on each return: the pages that the rows open store their changes there
        initView();
        // WeChat answers through WXEntryActivity; its code is used once.
        if (wxBinding && WXEntryActivity.resp != null && WXEntryActivity.resp.getType() == ConstantsAPI.COMMAND_SENDAUTH
                && WXEntryActivity.resp.errCode == BaseResp.ErrCode.ERR_OK && !"".equals(WXEntryActivity.code)) {
            // Cleared before the call, like code below, so a later onResume while the bind is in
            // flight cannot send the same code again.
            wxBinding = false;
            // The listener is wrapped with this page in OnLoadLifefulListener; a failed bind posts
            // nothing, so the user sees no message.
            MySelfService.getInstance(this).bindWx(WXEntryActivity.code, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap msg) {
                    // The reply goes to the Handler, whose callback runs on the main thread where
                    // onCreate built it, before any view is touched.
                    handler.sendMessage(handler.obtainMessage(88, msg));
                }

                @Override
                public void fail(HashMap msg) {
                }
            }, this));
            WXEntryActivity.code = "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Read by result code: 3 with a non-empty realname, or 2 with a non-empty wx_number;
        // anything else changes nothing.
        if (resultCode == 3 && !TextUtils.isEmpty(data.getStringExtra("realname"))) {
            realname_text.setText(data.getStringExtra("realname"));
        } else if (resultCode == 2 && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            wxNumber_text.setText(data.getStringExtra("wx_number"));
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Parses the stored USERINFO text; when the parse gives null or throws any exception, an empty
     * JsonObject comes back, so callers never receive null.
     */
    static JsonObject userInfo(Context context) {
        try {
            JsonObject info = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
            return info == null ? new JsonObject() : info;
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    /** The text of a USERINFO value; "" when missing or null. */
    static String value(JsonObject info, String key) {
        // A number comes back as its text, so a uid of 42 gives "42".
        return info.has(key) && !info.get(key).isJsonNull() ? info.get(key).getAsString() : "";
    }

    static void openH5(Context context, String route) {
        // The route is appended to BASE_HTML_URL as it is, so "/feedback" gives BASE_HTML_URL
        // followed by "/feedback", passed as the url extra.
        context.startActivity(new Intent(context, AutoTitleWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + route));
    }

    /** Ends the session and opens the login page. */
    static void logout(Activity activity) {
        // Removes each session key before opening the login page, so that page starts with no
        // TOKEN or USERINFO stored.
        for (String key : SESSION_KEYS) {
            SharedPreferencesUtils.remove(activity, key);
        }
        activity.startActivity(ContainerActivity.intent(activity, MyLoginSelectFragment.class));
        activity.finish();
    }

    static String cacheSize(Context context) {
        // Adds the internal and external caches; a missing external cache dir counts as 0 through
        // size.
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Below 1 MiB the size is shown in K, otherwise in M, with two decimals and a '.' from
        // Locale.US: 524288 bytes gives "512.00K" and 3145728 bytes gives "3.00M".
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fK", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fM", size / 1024.0 / 1024.0);
    }

    /** Deletes what the cache folders hold and answers the size left. */
    static String clearCache(Context context) {
        // Both folders are emptied but kept; a null external dir is skipped.
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
        return cacheSize(context);
    }

    /**
     * Counts bytes recursively: a file gives its length, a folder the sum of its children, and a
     * missing path or a folder whose listFiles is null gives 0.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            size += size(children[i]);
        }
        return size;
    }

    /**
     * Works depth first: each child's contents go before the child itself, since File.delete
     * removes a folder only when it is empty; dir itself stays.
     */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
            // The result of delete is not checked, so a file that cannot be removed stays and is
            // counted by the next cacheSize.
            children[i].delete();
        }
    }
}
