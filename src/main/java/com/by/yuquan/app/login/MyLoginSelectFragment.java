/*
 * Runs a login-choice screen that offers WeChat login, one-tap carrier login through the
 * JVerification SDK and the JpushLoginUtils helper, SMS mobile login and mobile-password login,
 * with WeChat and SMS gated behind an agreement checkbox. When the view is created, initView reads
 * remote config and installed apps and may redirect at once, and dealData sets the logo or
 * background image. WeChat login runs in two halves: a click sends a SendAuth request,
 * WXEntryActivity keeps the response in static fields, and onResume exchanges the returned code
 * through LoginService. It then caches the user in SharedPreferences and either routes to phone
 * binding or finishes the host activity. An EventBus subscription, opened in initView and closed
 * in onDestroy, refreshes cached user info when a Message with what 88 arrives.
 */
package com.by.yuquan.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.model.UserInfoUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xu.my_library.Tools;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLoginSelectFragment extends BaseFragment {

    /**
     * Created in initView during onViewCreated, which runs before onResume, so the network
     * callbacks below can post their UI work through it onto the main thread.
     */
    private Handler handler;

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.rl_wx_login)
    RelativeLayout rlWxLogin;

    @BindView(R.id.rl_phone_login)
    RelativeLayout rlPhoneLogin;

    @BindView(R.id.ll_login_bottom)
    LinearLayout ll_login_bottom;

    @BindView(R.id.tv_login_bottom_text)
    TextView tvLoginBottomText;

    @BindView(R.id.other_login_layout)
    LinearLayout other_login_layout;

    @BindView(R.id.cb_login_check)
    CheckBox cbLoginCheck;

    @BindView(R.id.tv_login_check)
    TextView tvLoginCheck;

    @BindView(R.id.rl_phone_password_login)
    RelativeLayout rlPhonePasswordLogin;

    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;

    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;


    /**
     * Last accepted tap on the phone-login button, used for a 1000 ms throttle. For example, a tap
     * at 5000 is accepted, one at 5600 is ignored (600 is not over 1000), and one at 6100 is
     * accepted.
     */
    private long mLastClickTime0 = 0;

    /**
     * Separate throttle timestamp for the WeChat button, so a tap on one button never blocks the
     * other.
     */
    private long mLastClickTime = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the container; the view is attached by the fragment manager afterwards.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_login_select_layout_new, null);
        // Stored in the base class's unbinder field; the @BindView fields are usable only after
        // this call.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Points the shared JPush helper at this fragment's context before initView, which may
        // already call bindPhone_jpush.
        JpushLoginUtils.getInstance(getContext()).resetContext(getContext());
        initView();
        dealData();

    }

    private void initView() {
        handler = new Handler();
        // Config value "0" for IS_PHONE_LOGIN hides the bottom area; INVISIBLE keeps its space so
        // the layout does not shift. With no config loaded it stays visible.
        if (AppApplication.USER_CONFIG != null && "0".equals(AppApplication.USER_CONFIG.get("IS_PHONE_LOGIN")))
            ll_login_bottom.setVisibility(View.INVISIBLE);

        // Needed for onEventRegister to receive messages; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The stored flag may not be a String, hence String.valueOf; only "1" pre-checks the box,
        // and the default "0" leaves it unchecked.
        if ("1".equals(String.valueOf(SharedPreferencesUtils.get(getContext(), "isAgree", "0")))) {
            cbLoginCheck.setChecked(true);
        }
        //用户未安装微信的，不能使用微信登录
        if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
            //一键登录
            if (JVerificationInterface.checkVerifyEnable(getActivity()) && AppApplication.USER_CONFIG != null &&
                    ("1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))||"2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")))){
                // Without WeChat, if one-tap is usable and PHONE_LOGIN_MODE is "1" or "2", one-tap
                // binding starts at once with an empty first argument and the current token, and
                // this screen stays open.
                JpushLoginUtils.getInstance(getActivity()).bindPhone_jpush("", UserInfoUtils.getInstance(getContext()).getToken());
            }else {
                // Otherwise the SMS screen opens with both flags false and the host activity is
                // finished, so this screen is not left behind it; the null check covers a fragment
                // already detached.
                Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                intent.putExtra("isAllowJump", false);
                intent.putExtra("isBind", false);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    private void dealData() {
        // The default logo is drawn first and stays unless DENGLU_LOGO holds a value.
        ImageUtils.setBigImgBackground(getContext(), ivLogo, R.mipmap.logo);
        String denglu_logo = String.valueOf(SharedPreferencesUtils.get(getContext(), "DENGLU_LOGO", ""));
        if (!TextUtils.isEmpty(denglu_logo)) {
            // A custom image hides ivLogo and is shown in ivBg as a square of the screen width;
            // for example, a 1080 px wide display gives 1080 x 1080.
            ivLogo.setVisibility(View.GONE);
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            ivBg.setLayoutParams(layoutParams);
            // Any value containing "http" is loaded as a full URL; anything else is treated as a
            // path and prefixed with BASEURL, so "/img/a.png" loads BASEURL + "/img/a.png".
            if (denglu_logo.contains("http")) {
                Glide.with(getContext()).load(denglu_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);

            } else {
                Glide.with(getContext()).load(Url.getInstance().BASEURL + denglu_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);
            }
        }


    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        // WXEntryActivity keeps the last WeChat response in static fields, so this check runs on
        // every resume. Only a SendAuth (login) response in which the user granted authorisation
        // logs in.
        if (null != WXEntryActivity.resp) {
            // The stored response can come from any WeChat request, so only the SendAuth type is
            // handled here.
            if (WXEntryActivity.resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                //拿到了微信返回的code
                //如果用户同意微信授权
                if (WXEntryActivity.resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // An empty code means it was already used (see the reset below), so each code
                    // is exchanged once across repeated resumes.
                    if (!"".equals(WXEntryActivity.code)) {
                        LoginService.getInstance(getContext()).myWxLogin(WXEntryActivity.code, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                            @Override
                            public void success(HashMap msg) {
                                String code = String.valueOf(msg.get("code"));
                                // Only code "0" counts as success; other codes and the fail
                                // callback leave the screen unchanged.
                                if ("0".equals(code)) {
                                    // Posted to the main-thread handler because it writes
                                    // preferences, starts activities and finishes the host
                                    // activity.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // If data is missing, the first get throws and the
                                                // catch at the bottom prints it, so the activity is
                                                // not finished.
                                                HashMap datas = (HashMap) msg.get("data");
                                                String mustBindMobile = String.valueOf(datas.get("mustBindMobile"));
                                                // When binding is not required, the session is saved
                                                // now. When mustBindMobile is "1", nothing is saved
                                                // and the token is handed to the binding step
                                                // instead.
                                                if (!"1".equals(mustBindMobile)) {
                                                    SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(datas));
                                                    SharedPreferencesUtils.put(getContext(), "TOKEN", String.valueOf(datas.get("token")));
                                                    SharedPreferencesUtils.put(getContext(), "USERID", String.valueOf(datas.get("uid")));
                                                    SharedPreferencesUtils.put(getContext(), "MOBILE", String.valueOf(datas.get("mobile")));
                                                    //biz_id字段
                                                    try {
                                                        // String.valueOf turns a missing value into "null",
                                                        // hence that check; a non-numeric value makes
                                                        // Integer.valueOf throw, which is swallowed and
                                                        // leaves BIZID unchanged.
                                                        String biz_id = String.valueOf(datas.get("biz_id"));
                                                        if (!TextUtils.isEmpty(biz_id) && !"null".equals(biz_id)) {
                                                            Url.getInstance().BIZID = Integer.valueOf(biz_id);
                                                            Url.getInstance().setAttributeValue();

                                                        }
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                //接收通知标签


                                                try {
                                                    // Runs in both binding cases; a missing or wrongly
                                                    // typed tag list throws inside the try and login
                                                    // continues.
                                                    ArrayList<String> push_tags = (ArrayList<String>) datas.get("push_tags");
                                                    JpushLoginUtils.getInstance(getContext()).setJpushTags(push_tags);
                                                } catch (Exception e) {
                                                }


                                                // A missing referrer is stored as the text "null".
                                                SharedPreferencesUtils.put(getContext(), "REFERRER", String.valueOf(datas.get("referrer")));
                                                String mob = String.valueOf(datas.get("mobile"));
                                                // String.valueOf never returns an empty string for a
                                                // missing key (it gives "null"), so this branch runs
                                                // only when mobile is exactly "".
                                                if (TextUtils.isEmpty(mob)) {
                                                    //跳转到授权页
                                                    if (JVerificationInterface.checkVerifyEnable(getActivity()) && AppApplication.USER_CONFIG != null &&(("1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))||"2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))))){
                                                        // One-tap binding receives mustBindMobile and the
                                                        // new token; the return skips the invitation post
                                                        // and the finish below, so this screen stays open.
                                                        JpushLoginUtils.getInstance(getContext()).bindPhone_jpush(mustBindMobile, String.valueOf(datas.get("token")));
                                                        return;
                                                    }else {
                                                        Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                                                        // An already saved session may skip binding
                                                        // (isAllowJump true); a required binding forbids
                                                        // skipping and passes the token as WxIntoToken,
                                                        // since it was not saved.
                                                        if (!"1".equals(mustBindMobile)) {
                                                            intent.putExtra("isAllowJump", true);
                                                        } else {
                                                            intent.putExtra("isAllowJump", false);
                                                            intent.putExtra("WxIntoToken", String.valueOf(datas.get("token")));
                                                        }
                                                        intent.putExtra("isBind", true);
                                                        startActivity(intent);
                                                    }

                                                }
                                                // Posted only when the session was saved; both
                                                // results are ignored. This also runs after the SMS
                                                // binding screen has been started.
                                                if (!"1".equals(mustBindMobile)) {
                                                    MySelfService.getInstance(getContext()).postInvitationData(new OnLoadListener<HashMap>() {
                                                        @Override
                                                        public void success(HashMap msg) {

                                                        }

                                                        @Override
                                                        public void fail(HashMap msg) {

                                                        }
                                                    });
                                                }


                                                // Reached on every successful path except the
                                                // one-tap return, including right after starting the
                                                // binding screen.
                                                getActivity().finish();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }

                            }

                            @Override
                            public void fail(HashMap msg) {

                            }
                        }, this));

                        // Cleared as soon as the request is sent, not when it returns, so a second
                        // onResume before the reply cannot send the same code again.
                        WXEntryActivity.code = "";
                    }
                }
            }
        }
        // Called only after the WeChat check, so the login request is already under way when the
        // base class resumes.
        super.onResume();

    }

    @OnClick({R.id.iv_close, R.id.tv_login_check, R.id.rl_phone_password_login, R.id.tv_yhxy, R.id.tv_ysxy,
            R.id.rl_wx_login, R.id.rl_phone_login, R.id.ll_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.ll_register:
                // With no config loaded, the register tap does nothing.
                if (AppApplication.USER_CONFIG != null) {
                    String register = String.valueOf(AppApplication.USER_CONFIG.get("register"));
                    // The toast shows only when the configured value turns into an empty string;
                    // any other value opens as a web page through ActivityManager.
                    if (!TextUtils.isEmpty(register)) {
                        LinkedTreeMap<String, String> entry = new LinkedTreeMap<>();
                        entry.put("url", register);
                        entry.put("type", ActivityManager.WEB);
                        ActivityManager.getInstance().startActivity(getContext(), entry);
                    } else {
                        ToastUtils.showCenter(getContext(), "注册链接不能为空");
                    }
                }

                break;
            //手机号登录
            case R.id.rl_phone_login:
                // Same 1000 ms throttle as the WeChat button, using mLastClickTime0.
                long currentTime0 = System.currentTimeMillis();
                if (currentTime0 - mLastClickTime0 > 1000) {
                    mLastClickTime0 = currentTime0;
                    // The timestamp is updated before this check, so a tap refused for the
                    // unchecked box still starts the 1000 ms window.
                    if (!cbLoginCheck.isChecked()) {
                        Toast toast = Toast.makeText(getContext(), "请先查看和同意《用户服务协议》和《隐私政策》", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }
                    // PHONE_LOGIN_MODE "0" opens SMS login. Modes "1" and "2" try one-tap and fall
                    // back to SMS when JVerification reports it unavailable; only mode "1" logs
                    // the fallback. Any other value, or no config, opens SMS login.
                    if (AppApplication.USER_CONFIG != null && "0".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
                        startActivity(new Intent(getContext(), MyLoginMobileActivity.class));
                    } else if (AppApplication.USER_CONFIG != null && "1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
                        boolean canUse = JVerificationInterface.checkVerifyEnable(getActivity());
                        if (!canUse) {
                            startActivity(new Intent(getContext(), MyLoginMobileActivity.class));
                            Log.d("jpush", "当前网络环境不支持认证");
                            return;
                        }
                        JpushLoginUtils.getInstance(getContext()).login_jpush();
                    }else if (AppApplication.USER_CONFIG != null && "2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
                        boolean canUse2 = JVerificationInterface.checkVerifyEnable(getActivity());
                        if (!canUse2) {
                            startActivity(new Intent(getContext(), MyLoginMobileActivity.class));
                            return;
                        }
                        JpushLoginUtils.getInstance(getContext()).login_jpush();
                    } else {
                        startActivity(new Intent(getContext(), MyLoginMobileActivity.class));
                    }
                }

                break;
            case R.id.rl_phone_password_login:
                // The password screen opens only when isFastClick returns true; this button does
                // not check the agreement box.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getContext(), MyLoginMobilePwdActivity.class));
                break;
            //微信登录
            case R.id.rl_wx_login:
                long currentTime = System.currentTimeMillis();
                // A throttled tap does nothing; the agreement check and the request run only for
                // accepted taps.
                if (currentTime - mLastClickTime > 1000) {
                    mLastClickTime = currentTime;
                    if (!cbLoginCheck.isChecked()) {
                        Toast toast = Toast.makeText(getContext(), "请先查看和同意《用户服务协议》和《隐私政策》", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }
                    ShareUtils shareUtils = ShareUtils.getInstance(getContext());
                    // Uses ShareUtils' own install check rather than the package check in
                    // initView.
                    if (shareUtils.isWeiXinAppInstall()) {
                        // The reply does not come back here: WXEntryActivity stores it, and
                        // onResume handles it when this fragment is shown again.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_xb_live_state";

                        shareUtils.getWxapi().sendReq(req);
                    } else {
                        Toast toast = Toast.makeText(getContext(), "未安装微信", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }

                break;
            case R.id.tv_login_check:
                // Tapping the label toggles the box; the new state is not written back to the
                // isAgree preference.
                cbLoginCheck.setChecked(!cbLoginCheck.isChecked());
                break;
            case R.id.tv_yhxy://用户协议
                // Type "2" opens the user agreement and type "1" the privacy policy in the same
                // activity.
                Intent intent2 = new Intent(getContext(), AboutAgreementActivity.class);
                intent2.putExtra("type", "2");
                startActivity(intent2);
                break;

            case R.id.tv_ysxy://隐私协议
                Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    //切换登录
    private void phoneLogin() {
        // isWxLogin starts true, so the first call shows the phone and password buttons and hides
        // WeChat; each later call swaps them back.
        isWxLogin = !isWxLogin;
        tvLoginBottomText.setText(isWxLogin ? "其他登录方式" : "返回");
        if (isWxLogin) {
            rlPhoneLogin.setVisibility(View.GONE);
            rlWxLogin.setVisibility(View.VISIBLE);
            rlPhonePasswordLogin.setVisibility(View.GONE);

        } else {
            rlWxLogin.setVisibility(View.GONE);
            rlPhoneLogin.setVisibility(View.VISIBLE);
            rlPhonePasswordLogin.setVisibility(View.VISIBLE);

        }
    }


    /*页面切换*/
    private boolean isWxLogin = true;

    /**
     * Receives every Message posted on the default bus while registered; only what 88 triggers a
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRegister(Message message) {
        if (message.what == 88) {
            requestUserInfo();
        }
    }

    private void requestUserInfo() {
        LoginService.getInstance(getContext()).getUserInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // The listener may be called off the main thread, so parsing and writes go through
                // the handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String code = String.valueOf(msg.get("code"));
                        if ("0".equals(code)) {
                            HashMap map = (HashMap) msg.get("data");
                            // Missing or empty data leaves all cached values as they were.
                            if (map != null && map.size() > 0) {
                                SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(map));
                                String pay_password = String.valueOf(map.get("pay_password"));
                                String invite_code = String.valueOf(map.get("invite_code"));
                                String lv = String.valueOf(map.get("lv"));
                                String lv_logo = String.valueOf(map.get("lv_logo"));
                                // Only an empty string is replaced, with "0" for PAY_PASSWORD and
                                // "" for the others; a missing key is stored as "null".
                                SharedPreferencesUtils.put(getContext(), "PAY_PASSWORD", !TextUtils.isEmpty(pay_password) ? pay_password : "0");
                                SharedPreferencesUtils.put(getContext(), "INVITE_CODE", TextUtils.isEmpty(invite_code) ? "" : invite_code);
                                SharedPreferencesUtils.put(getContext(), "LV", TextUtils.isEmpty(lv) ? "" : lv);
                                SharedPreferencesUtils.put(getContext(), "LV_LOGO", TextUtils.isEmpty(lv_logo) ? "" : lv_logo);


                            }
                        }
                    }
                });

            }

            @Override
            public void fail(HashMap msg) {

            }

        });
    }


    @Override
    public void onDestroy() {
        // Ends the subscription opened in initView, so the bus does not keep delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
