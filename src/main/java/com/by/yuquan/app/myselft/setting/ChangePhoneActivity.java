/*
 * Lets the user change the account phone number using the old number, the new number and an SMS
 * code. Tapping the code button starts a CountDownTime that drives the button text through the
 * handler and requests a code for the new number. Submit sends all three values. Both requests
 * hand their replies to the same handler, tagged 2 and 3, through reply(handler, n). On a
 * successful submit the new mobile and user data are written to preferences and the screen closes.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.userNewPhone)
    public EditText userNewPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;
    @BindView(R.id.userOldPhone)
    public EditText userOldPhone;
    /**
     * Shared by getYzmBtn, which starts it, and onDestroy, which stops it so no more ticks reach a
     * closed screen.
     */
    private CountDownTime countdowntime = new CountDownTime();



    /**
     * Built in initView during onCreate; getYzmBtn and submit both pass it on, so they depend on
     * that having run.
     */
    private Handler handler;

    @Override
    public void onClick(View v) {

    }

    private void initHandler() throws Exception {
        // Updates the verification code button while the countdown runs
        handler = new Handler(new Handler.Callback() {

            @Override

            public boolean handleMessage(Message msg) {

                switch (msg.what) {

                    // Countdown tick: remaining seconds in arg1

                    case 0:

                        // For example, arg1 of 45 makes the button read "45S".
                        getYzmBtn.setText(msg.arg1 + "S");



                        break;

                    case 1:

                        // Puts the button's prompt text back in place of the seconds count.
                        getYzmBtn.setText("获取验证码");

                        break;

                    // A reply in obj (null after a network error): 2 of the code request, 3 of submit.
                    case 2:
                    case 3:
                        HashMap reply = (HashMap) msg.obj;
                        if (reply == null) {
                            ToastUtils.showCenter(ChangePhoneActivity.this, "网络异常，请稍后重试");
                        } else if (!"0".equals(String.valueOf(reply.get("code")))) {
                            ToastUtils.showCenter(ChangePhoneActivity.this, String.valueOf(reply.get("msg")));
                        } else if (msg.what == 3) {
                            // data must be a map. Its mobile value is saved under MOBILE, and the
                            // whole map is saved as JSON under USERINFO.
                            HashMap data = (HashMap) reply.get("data");
                            SharedPreferencesUtils.put(ChangePhoneActivity.this, "MOBILE", String.valueOf(data.get("mobile")));
                            SharedPreferencesUtils.put(ChangePhoneActivity.this, "USERINFO", new Gson().toJson(data));
                            ToastUtils.showCenter(ChangePhoneActivity.this, "修改成功");
                            finish();
                        }
                        break;

                }

                // Returning false also lets the Handler's own handleMessage run; for a plain
                // Handler that does nothing.
                return false;

            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before super.onDestroy so that it posts no further updates to
        // the button.
        countdowntime.stop();
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        this.unbinder = ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        setTitleName("修改手机号");
        try {
            initHandler();
        } catch (Exception e) {

        }
    }
    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {
        // execute() asks for a code for the new number; handler messages change the button text.
        final String mobile = userNewPhone.getText().toString().trim();
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                LoginService.getInstance(ChangePhoneActivity.this).getSmsCode(mobile, "change_mobile", reply(handler, 2));
            }
        });


    }

    @OnClick(R.id.submit)
    public void submit() {
        // Nothing is sent unless ClickUtils.isFastClick() returns true for this tap.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The arguments are old number, new number, then code; the reply is tagged 3 so the
        // handler stores the result and closes the screen.
        MySelfService.getInstance(this).changeMobile(userOldPhone.getText().toString().trim(),
                userNewPhone.getText().toString().trim(), userYZM.getText().toString().trim(), reply(handler, 3));
    }

}
