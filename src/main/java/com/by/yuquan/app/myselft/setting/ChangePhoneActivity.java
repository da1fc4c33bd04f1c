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
import com.by.yuquan.base.CountDownTime;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.userNewPhone)
    public EditText userNewPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;
    @BindView(R.id.userOldPhone)
    public EditText userOldPhone;
    private CountDownTime countdowntime = new CountDownTime();



    private Handler handler;

    @Override
    public void onClick(View v) {

    }

    /**
     * The Handler uses the looper of the calling thread. This is called from onCreate, so messages
     * are handled on the UI thread.
     */
    private void initHandler() throws Exception {
        // Updates the verification code button while the countdown runs
        handler = new Handler(new Handler.Callback() {

            @Override

            public boolean handleMessage(Message msg) {

                switch (msg.what) {

                    // Countdown tick: remaining seconds in arg1

                    case 0:

                        // For example, arg1 = 42 shows "42S".
                        getYzmBtn.setText(msg.arg1 + "S");



                        break;

                    // End of the countdown, which puts back the original button label.
                    case 1:

                        getYzmBtn.setText("获取验证码");

                        break;

                }

                return false;

            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        // Bind before initView so getYzmBtn is set before any countdown message reaches the
        // handler.
        this.unbinder = ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        setTitleName("修改手机号");
        // If initHandler throws, handler stays null, and that null is what getYzmBtn passes to the
        // countdown.
        try {
            initHandler();
        } catch (Exception e) {

        }
    }
    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {
        // The listener's execute() does nothing. Only handler messages change the button text.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {

            }
        });


    }

    @OnClick(R.id.submit)
    public void submit() {

    }

}
