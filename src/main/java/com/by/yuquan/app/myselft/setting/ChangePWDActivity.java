/*
 * Lets the user change the login password. The mobile field starts filled with the stored MOBILE.
 * The code button starts a CountDownTime whose execute step asks LoginService for a code of type
 * "password", and submit sends the mobile, code and new password to LoginService.changePassword.
 * Both replies come back through the one Handler built in onCreate, as what 3 and what 2, and that
 * Handler also takes what 0 and what 1 to relabel the code button. Only a successful submit reply
 * closes the page.
 */
package com.by.yuquan.app.myselft.setting;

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
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.util.HashMap;

/** Changes the login password with a code of type "password" sent to the account's mobile. */
public class ChangePWDActivity extends BaseActivity {
    @BindView(R.id.userPhone)
    EditText userOldPhone;
    @BindView(R.id.userYZM)
    EditText userYZM;
    @BindView(R.id.userNewPWD)
    EditText userNewPWD;
    @BindView(R.id.getYzmBtn)
    TextView getYzmBtn;
    private CountDownTime countdowntime = new CountDownTime();
    /**
     * Built in onCreate, so it exists before any click handler or reply uses it; its callback runs
     * on the main thread that created it.
     */
    private Handler handler;

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {
        final String mobile = userOldPhone.getText().toString().trim();
        // An empty mobile stops here, so no count-down starts and no code is asked for.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        // The code request is made inside execute rather than here, so it runs when CountDownTime
        // calls that step, with the mobile read at the time of the press.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                LoginService.getInstance(ChangePWDActivity.this).getSmsCode(mobile, "password", reply(handler, 3));
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        String mobile = userOldPhone.getText().toString().trim();
        String code = userYZM.getText().toString().trim();
        String password = userNewPWD.getText().toString().trim();
        // All three fields must be non-empty after trim; for example, a password of only spaces
        // trims to nothing and is refused.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            ToastUtils.showCenter(this, "请填写手机号、验证码和新密码");
            return;
        }
        LoginService.getInstance(this).changePassword(mobile, code, password, reply(handler, 2));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwdactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("修改密码");
        userOldPhone.setText(String.valueOf(SharedPreferencesUtils.get(this, "MOBILE", "")));
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // What 0 shows the seconds carried in arg1, so arg1 12 gives "12S"; what 1 puts
                // back the button's label.
                switch (msg.what) {
                    case 0:
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    // a reply (null after a network error): 2 of submit, 3 of the code request
                    case 2:
                    case 3:
                        HashMap reply = (HashMap) msg.obj;
                        if (reply == null) {
                            ToastUtils.showCenter(ChangePWDActivity.this, "网络异常，请稍后重试");
                        } else if (!"0".equals(String.valueOf(reply.get("code")))) {
                            ToastUtils.showCenter(ChangePWDActivity.this, String.valueOf(reply.get("msg")));
                        } else if (msg.what == 2) {
                            ToastUtils.showCenter(ChangePWDActivity.this, "密码修改成功");
                            finish();
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the count-down before the page goes away.
        countdowntime.stop();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }
}
