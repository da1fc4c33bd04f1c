/*
 * Shows two switches for privacy settings, loads their state from MySelfService on start and sends
 * each change back. The service callbacks post onto a Handler made in initView, so the switches
 * and the userIsTrue and orderIsTrue flags are only touched on the thread that created it. The
 * flags mirror each switch's checked state, and they are what gets flipped back when a change is
 * refused.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * <p>类描述：隐私设置</p>
 */

public class PrivacySettingsActivity extends BaseActivity {

    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    private Handler handler;
    /**
     * True when the sbIosGrxxyc switch is on; set from the server in requestResult and from the
     * switch on each click.
     */
    private boolean userIsTrue;
    private boolean orderIsTrue;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        // Made in onCreate on the main thread, so posted runnables run there; dealData is called
        // after this, so the handler exists before any callback.
        handler = new Handler();
    }

    private void dealData() {
        requestResult();
    }

    /**
     * 查询隐私设置
     */
    private void requestResult() {
        MySelfService.getInstance(PrivacySettingsActivity.this).getPrivacySettings(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (msg != null && msg.size() > 0) {
                                // If the response has no data map, the get calls below throw, and
                                // the catch leaves both switches as they were.
                                HashMap data = (HashMap) msg.get("data");
                                String if_show_user = String.valueOf(data.get("if_show_user"));
                                String if_show_order = String.valueOf(data.get("if_show_order"));
                                // The switch is on when the value is anything but "1": "0" gives
                                // true and "1" gives false. A missing key becomes the text "null",
                                // which also gives true.
                                if (!if_show_user.equals("1")) {
                                    userIsTrue = true;
                                } else {
                                    userIsTrue = false;
                                }
                                sbIosGrxxyc.setChecked(userIsTrue);

                                if (!if_show_order.equals("1")) {
                                    orderIsTrue = true;
                                } else {
                                    orderIsTrue = false;
                                }
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed load changes nothing, so the switches keep the state set by the layout.
            @Override
            public void fail(HashMap msg) {

            }
        }, PrivacySettingsActivity.this));
    }

    /**
     * 设置隐私设置
     */
    private void requestSetResult(final String type,boolean isChecked) {
        MySelfService.getInstance(PrivacySettingsActivity.this).setPrivacySettings(type,isChecked,new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg != null && msg.size() > 0) {
                            String code = String.valueOf(msg.get("code"));
                            // Only a code of exactly "0" counts as success. On any other code the
                            // switch for this type is flipped back, undoing the user's change.
                            if (TextUtils.isEmpty(code) || !"0".equals(code)) {
                                ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                                // Any type other than "user" is treated as the order switch.
                                if (type.equals("user")){
                                    userIsTrue = !userIsTrue;
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                }else {
                                    orderIsTrue = !orderIsTrue;
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }
                            }

                        }

                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                // A network failure carries a code other than "0", so it turns the switch back
                // as a refusal does.
                success(msg);
            }
        }, PrivacySettingsActivity.this));
    }


    /**
     * Clicks on the switches arrive through onViewClicked instead.
     */
    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                // Read after the tap has already toggled the switch, so the flag holds the new
                // state. The request is sent with its opposite: switching on sends false.
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user", !userIsTrue);
                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order", !orderIsTrue);
                break;
            default:
                break;
        }
    }
}
