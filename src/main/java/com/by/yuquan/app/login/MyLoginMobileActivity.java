/*
 * Handles SMS-code login and number binding on one screen. tv_get_code starts countdowntime, whose
 * ticks update the button through handler and whose execute callback sends the SMS request typed
 * "bind" or "login". tv_login sends the number and code to bindMobile or mobileLogin. A reply with
 * code 0 is stored through JpushLoginUtils.saveSession like the other logins; the screen then
 * either just closes (a binding without WxIntoToken) or opens the home screen. handler serves both
 * the countdown and Reply's move to the main thread, so initView must create it before any click.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.component.util.BottonTabUtils;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

/**
 * SMS login, or binding a number (isBind) to the account of WxIntoToken (else the session's);
 * isAllowJump lets the user skip the binding.
 */
public class MyLoginMobileActivity extends BaseActivity {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private final CountDownTime countdowntime = new CountDownTime();
    private Handler handler;
    /**
     * Chooses the title, the SMS type and which LoginService call tv_login makes.
     */
    private boolean isBind;
    private String wxIntoToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_login_mobile);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // what 0 carries the seconds left in arg1, shown as for example "59S"; what 1
                // restores the button text; any other what leaves the text alone.
                if (msg.what == 0) {
                    tvGetCode.setText(msg.arg1 + "S");
                } else if (msg.what == 1) {
                    tvGetCode.setText("获取验证码");
                }
                return false;
            }
        });
        isBind = getIntent().getBooleanExtra("isBind", false);
        wxIntoToken = getIntent().getStringExtra("WxIntoToken");
        setTitleName(isBind ? "绑定手机号" : "手机号登录");
        // The skip link is shown only when the intent asks for it; its click lands in onClick
        // below, which closes the screen without binding.
        if (getIntent().getBooleanExtra("isAllowJump", false)) {
            findViewById(R.id.right_text_layout).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.right_text)).setText("跳过");
            findViewById(R.id.right_text_layout).setOnClickListener(this);
        }
    }

    @OnClick(R.id.tv_get_code)
    public void getCodeClick() {
        final String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        // The number is checked before the countdown starts; the request itself is sent from the
        // execute callback passed to countdowntime.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                // "bind" when isBind, else "login", matching the LoginService call that loginClick
                // will make.
                LoginService.getInstance(MyLoginMobileActivity.this).getSmsCode(mobile, isBind ? "bind" : "login", new OnLoadLifefulListener<>(new Reply() {
                    @Override
                    void done(HashMap data) {
                        ToastUtils.showCenter(MyLoginMobileActivity.this, "验证码已发送");
                    }
                }, MyLoginMobileActivity.this));
            }
        });
    }

    @OnClick(R.id.tv_login)
    public void loginClick() {
        // When isFastClick returns false, the tap is dropped before any field is read.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCenter(this, "请输入验证码");
            return;
        }
        OnLoadListener<HashMap> listener = new OnLoadLifefulListener<>(new Reply() {
            @Override
            void done(HashMap data) {
                JpushLoginUtils.saveSession(MyLoginMobileActivity.this, data);
                // Both checks must hold: a binding that has WxIntoToken goes on to the home
                // screen, like a login.
                if (isBind && TextUtils.isEmpty(wxIntoToken)) {
                    // bound from settings: back to settings
                    finish();
                    return;
                }
                LinkedTreeMap linkedTreeMap = BottonTabUtils.isOneTab();
                if (linkedTreeMap != null) {
                    ActivityManager.getInstance().startActivity(MyLoginMobileActivity.this, linkedTreeMap);
                } else {
                    startActivity(new Intent(MyLoginMobileActivity.this, MainTabAcitivity.class));
                }
                // Sent with null after the home screen is started, as openMain in JpushLoginUtils
                // does.
                MySelfService.getInstance(MyLoginMobileActivity.this).postInvitationData(null);
                finish();
            }
        }, this);
        if (isBind) {
            // wxIntoToken may be null here when binding from settings; LoginService receives it as
            // it is.
            LoginService.getInstance(this).bindMobile(mobile, code, wxIntoToken, listener);
        } else {
            LoginService.getInstance(this).mobileLogin(mobile, code, listener);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started in getCodeClick along with the activity.
        countdowntime.stop();
        super.onDestroy();
    }

    /** Skip the binding. */
    @Override
    public void onClick(View v) {
        finish();
    }

    /** A reply handled on the main thread: data of a code 0, else the server's message. */
    private abstract class Reply implements OnLoadListener<HashMap> {
        abstract void done(HashMap data);

        @Override
        public void success(final HashMap msg) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if ("0".equals(String.valueOf(msg.get("code")))) {
                        done((HashMap) msg.get("data"));
                    } else {
                        ToastUtils.showCenter(MyLoginMobileActivity.this, String.valueOf(msg.get("msg")));
                    }
                }
            });
        }

        @Override
        public void fail(HashMap msg) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showCenter(MyLoginMobileActivity.this, "网络异常，请稍后重试");
                }
            });
        }
    }
}
