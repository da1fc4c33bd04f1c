/*
 * Signs the user in with a phone number and password. A click on the next button reads and trims
 * both fields and sends them through LoginService. When the response code is "0", work is posted
 * to the activity's Handler. That work writes the returned user data to shared preferences,
 * applies a biz_id if one is present, opens the next screen, sends an invitation request and
 * closes this activity. Any other response, or a failure, leaves the screen as it is.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.component.util.BottonTabUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

public class MyLoginMobilePwdActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    /**
     * Created in initView on the thread that runs onCreate, so any Runnable posted to it runs on
     * the UI thread, whatever thread delivers the login callback.
     */
    private Handler handler;
    /**
     * Trimmed account and password from the latest click; each click overwrites them before the
     * request is sent.
     */
    private String mobile;
    private String password;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_login_phone_pwd);
        // Stores the ButterKnife binding in the inherited unbinder field. The bound views are null
        // until this call, so initView has to run after it.
        unbinder = ButterKnife.bind(MyLoginMobilePwdActivity.this);
        initView();
        dealData();
    }
    private void initView() {
        handler = new Handler();
        setTitleName("");
        ImageUtils.setBigImgBackground(this, iv_logo, R.mipmap.logo);

    }

    private void dealData() {

    }

    @OnClick(R.id.rl_go_next)
    public void onViewClicked() {
        goLogin();
    }

    private void goLogin() {
        mobile = etAccount.getText().toString().trim();
        password = etPwd.getText().toString().trim();
        LoginService.getInstance(this).myLoginPwd(mobile, password, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {

            @Override
            public void success(final HashMap msg) {
                // Compares the string form of code, so either a String "0" or an Integer 0 passes.
                // A missing code becomes "null", and the response is then ignored.
                if("0".equals(String.valueOf(msg.get("code")))){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Any exception in this block, such as data being absent or not a
                            // HashMap, skips every later step including finish; it is only
                            // printed.
                            try{
                                HashMap loginInfoMap = (HashMap) msg.get("data");
                                // The whole data map is kept as JSON under USERINFO, and single
                                // fields also get their own keys. A missing key is stored as the
                                // text "null" by String.valueOf.
                                SharedPreferencesUtils.put(MyLoginMobilePwdActivity.this, "USERINFO", new Gson().toJson(loginInfoMap));
                                SharedPreferencesUtils.put(MyLoginMobilePwdActivity.this, "TOKEN", String.valueOf(loginInfoMap.get("token")));
                                SharedPreferencesUtils.put(MyLoginMobilePwdActivity.this, "USERID", String.valueOf(loginInfoMap.get("uid")));

                                SharedPreferencesUtils.put(MyLoginMobilePwdActivity.this, "MOBILE", String.valueOf(loginInfoMap.get("mobile")));
                                SharedPreferencesUtils.put(MyLoginMobilePwdActivity.this, "REFERRER",String.valueOf(loginInfoMap.get("referrer")));

                                //保存用户的 biz_id
                                try {
                                    // String.valueOf turns an absent biz_id into "null", which the
                                    // check below rejects. The text "42" sets BIZID to 42. Text
                                    // that is not an integer, such as "42.0", makes
                                    // Integer.valueOf throw, and the empty catch skips the update
                                    // without stopping the login.
                                    String bizId = String.valueOf(loginInfoMap.get("biz_id"));
                                    if(!TextUtils.isEmpty(bizId) && !"null".equals(bizId)){
                                        Url.getInstance().BIZID = Integer.valueOf(bizId);
                                        Url.getInstance().setAttributeValue();
                                    }
                                }catch (Exception e){}

                                // A non-null map from isOneTab is passed to ActivityManager to
                                // start the next screen; null falls back to MainTabAcitivity.
                                LinkedTreeMap linkedTreeMap = BottonTabUtils.isOneTab();
                                if(linkedTreeMap != null){
                                    ActivityManager.getInstance().startActivity(MyLoginMobilePwdActivity.this, linkedTreeMap);
                                } else {
                                    Intent intent = new Intent(MyLoginMobilePwdActivity.this, MainTabAcitivity.class);
                                    startActivity(intent);
                                }

                                // Both listener bodies are empty, so the outcome of this request
                                // has no effect on this screen.
                                MySelfService.getInstance(MyLoginMobilePwdActivity.this).postInvitationData(new OnLoadListener<HashMap>() {

                                    @Override
                                    public void success(HashMap info) {

                                    }

                                    @Override
                                    public void fail(HashMap info) {

                                    }
                                });
                                // Finishing after the next screen has started removes the login
                                // screen from the back stack.
                                MyLoginMobilePwdActivity.this.finish();

                            }catch(Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void fail(HashMap msg) {
            }

        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
