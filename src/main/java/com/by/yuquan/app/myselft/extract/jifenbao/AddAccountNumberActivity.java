/*
 * Adds or changes the account stored as withdraw_to, checked with an SMS code. initView reads the
 * user-info JSON saved under USERINFO and sets isEdit when withdraw_to is non-empty; isEdit picks
 * the title and the final toast. Submitting checks that name, number and code are filled, then
 * sends them with bind_info_zfb. A reply with data starts a chain on the handler: what 2 refreshes
 * user info, which is stored again before what 3 shows the toast and closes. The code button
 * starts a countdown given the same handler, whose cases 0 and 1 set the button text.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class AddAccountNumberActivity extends BaseActivity {
    @BindView(R.id.zfb_username)
    public EditText zfb_username;
    @BindView(R.id.zfb_number)
    public EditText zfb_number;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;
    @BindView(R.id.userYZM)
    public EditText userYZM;

    /**
     * Started by getYzmClick with handler and stopped in onDestroy.
     */
    private CountDownTime countdowntime = new CountDownTime();
    /**
     * True when the stored user info already has a non-empty withdraw_to; selects the title and
     * whether the success toast reads as a change or an add.
     */
    private boolean isEdit = false;
    /**
     * Set by initHandler in onCreate on the main thread, so its callback may touch views; the
     * click paths post to it, so it must exist before the first click.
     */
    private Handler handler;

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // arg1 is shown with an S suffix, so 42 becomes 42S.
                        int s = msg.arg1;
                        getYzmBtn.setText(s + "S");
                        break;
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 2:
                        // Reached only from a submit reply that carried data.
                        getUserInfo();
                        break;
                    case 3:
                        if (isEdit){
                            Toast toast = Toast.makeText(AddAccountNumberActivity.this,
                                    "修改成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }else {
                            Toast toast = Toast.makeText(AddAccountNumberActivity.this,
                                    "添加成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        // Closes after the refreshed user info is stored, so later screens read
                        // the new account; a failed refresh closes too and keeps the old info.
                        finish();
                        break;
                }
                return false;
            }
        });
    }

    private void getUserInfo() {
        LoginService.getInstance(this).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // A reply without data posts nothing, so the screen stays open with the old stored
                // info.
                HashMap data = (HashMap) map.get("data");
                if (data != null) {
                    SharedPreferencesUtils.put(AddAccountNumberActivity.this, "USERINFO", new Gson().toJson(data));
                    handler.sendEmptyMessage(3);
                }
            }

            @Override
            public void fail(HashMap map) {
                // The account is bound already, so the page still says so and closes.
                handler.sendEmptyMessage(3);
            }
        }, this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addaccountnumberactivity_layout);
        unbinder= ButterKnife.bind(this);

        initView();
        // initView does not use handler, so it can run first; handler is ready before any click,
        // since clicks only come after onCreate.
        try {
            initHandler();
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            String userinfo_json = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
            HashMap userinfo_map = null;
            try {
                // A parse failure returns before either title is set, leaving isEdit at false.
                userinfo_map = new Gson().fromJson(userinfo_json, HashMap.class);
            } catch (Exception e) {
                return;
            }
            try {
                // A missing withdraw_to becomes an empty string, so absent and empty both mean add
                // mode, and any stored value means change mode. If userinfo_map is null, get
                // throws and the catch keeps add mode.
                String s = userinfo_map.get("withdraw_to") == null ? "" : String.valueOf(userinfo_map.get("withdraw_to"));
                if (TextUtils.isEmpty(s)) {
                    isEdit = false;
                } else {
                    isEdit = true;
                }
            } catch (Exception e) {
                isEdit = false;
            }
        } catch (Exception e) {
            isEdit = false;
        }
        if (isEdit) {
            setTitleName("更换账号");
        } else {
            setTitleName("添加账号");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Fields are checked in the order name, number, code; the first empty one shows its toast
        // and stops. The text is not trimmed, so spaces count as filled.
        String name = zfb_username.getText().toString();
        String number = zfb_number.getText().toString();
        String mobile_code = userYZM.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast toast = Toast.makeText(AddAccountNumberActivity.this,
                    "真实姓名不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        if (TextUtils.isEmpty(number)) {
            Toast toast = Toast.makeText(AddAccountNumberActivity.this,
                    "支付宝账号不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        if (TextUtils.isEmpty(mobile_code)) {
            Toast toast = Toast.makeText(AddAccountNumberActivity.this,
                    "验证码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        MySelfService.getInstance(this).bind_info_zfb(name, number, mobile_code, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Only a reply with non-null data moves on to the user-info refresh (what 2);
                // otherwise the screen stays as it is.
                Object data = map.get("data");
                if (data != null) {
                    Message message = new Message();
                    message.obj = data;
                    message.what = 2;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap map) {

            }
        }, this));
    }
    @OnClick(R.id.getYzmBtn)
    public void getYzmClick() {
        // The execute callback is handed to the countdown rather than called here. It reads the
        // mobile number from the stored user info and requests a code with the purpose update.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                String userinfo_json = String.valueOf(SharedPreferencesUtils.get(AddAccountNumberActivity.this, "USERINFO", ""));
                HashMap hashMap = null;
                try {
                    hashMap = new Gson().fromJson(userinfo_json, HashMap.class);
                } catch (Exception e) {
                    // If the stored JSON does not parse, no code is requested.
                    return;
                }
                LoginService.getInstance(AddAccountNumberActivity.this).getSmsCode(String.valueOf(hashMap.get("mobile")),"update");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by getYzmClick when the screen goes away.
        if (countdowntime != null) {
            countdowntime.stop();
        }
    }
}
