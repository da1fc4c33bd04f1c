/*
 * Shows a second settings layout whose rows open the same pages and run the same static helpers as
 * SettingMainActivity (openH5, clearCache, logout, userInfo, value, cacheSize). onResume fills the
 * profile texts from the stored USERINFO, the version name and the cache size. It hides the user
 * id row and its divider when there is no uid. The real-name and WeChat-number pages are opened
 * for a result, which onActivityResult shows at once. The version row hands the Handler to
 * UpdateAppUtil, and the Handler turns what 201 into a toast.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;
import com.google.gson.JsonObject;

/** The second settings page: the same rows as SettingMainActivity, by onViewClicked(View). */
public class MySettingMainActivity extends BaseActivity {
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;
    /**
     * Hidden together with rl_userid_line in onResume when the uid is empty.
     */
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    View rl_userid_line;


    /**
     * Built in onCreate and handed to UpdateAppUtil by the version row.
     */
    private Handler handler;

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin,
            R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
        // Every row in the list passes this check first; when ClickUtils.isFastClick() is false
        // the press does nothing.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                SettingMainActivity.openH5(this, "/changeNickname");
                break;
            case R.id.rl_realname:
                // Request code 3 matches the result code that onActivityResult reads for the real
                // name.
                startActivityForResult(new Intent(this, ChangeRealNameActivity.class), 3);
                break;
            case R.id.rl_address:
                SettingMainActivity.openH5(this, "/address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, AddAccountNumberActivity.class));
                break;
            case R.id.rl_weixin:
                // Request code 2 matches the result code read back for the WeChat number.
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
                break;
            case R.id.rl_notice:
                SettingMainActivity.openH5(this, "/settingMsgRemid");
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                SettingMainActivity.openH5(this, "/feedback");
                break;
            case R.id.rl_version:
                // The flag true and the handler go to UpdateAppUtil; only what 201 is handled on
                // this page.
                UpdateAppUtil.getInstance(this).updateApp(true, handler);
                break;
            case R.id.tv_clear:
                // clearCache answers the size left after deleting, so the row shows the new total
                // at once instead of waiting for onResume.
                tvCacheValue.setText(SettingMainActivity.clearCache(this));
                ToastUtils.showCenter(this, "清除成功");
                break;
            case R.id.exit_login:
                // Clears the stored session keys, opens the login page and finishes this page.
                SettingMainActivity.logout(this);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Any other message is ignored; returning false leaves the message to the
                // Handler's own handleMessage as well.
                if (msg.what == 201) {
                    ToastUtils.showCenter(MySettingMainActivity.this, "已是最新版本");
                }
                return false;
            }
        });
    }

    /** USERINFO's values again on each return: the pages that the rows open store their changes there. */
    @Override
    protected void onResume() {
        super.onResume();
        JsonObject userinfo = SettingMainActivity.userInfo(this);
        tvNickname.setText(SettingMainActivity.value(userinfo, "nickname"));
        tvUserid.setText(SettingMainActivity.value(userinfo, "uid"));
        tvRealname.setText(SettingMainActivity.value(userinfo, "realname"));
        tvWeixinNumber.setText(SettingMainActivity.value(userinfo, "wx_number"));
        tvVersionValue.setText(AppUtils.getVerName(this));
        tvCacheValue.setText(SettingMainActivity.cacheSize(this));
        // Computed once so the row and its divider always show or hide together.
        int shown = TextUtils.isEmpty(tvUserid.getText()) ? View.GONE : View.VISIBLE;
        rl_userid.setVisibility(shown);
        rl_userid_line.setVisibility(shown);
        // Glide loads only when there is an avatar address, so an empty value leaves the current
        // image in place.
        if (!TextUtils.isEmpty(SettingMainActivity.value(userinfo, "avatar"))) {
            Glide.with(this).load(SettingMainActivity.value(userinfo, "avatar")).into(ivUserLogo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored.
        if (data == null) {
            return;
        }
        // The case is chosen by result code, not request code: 3 with a non-empty realname extra,
        // or 2 with a non-empty wx_number extra; anything else leaves the texts as they are.
        if (resultCode == 3 && !TextUtils.isEmpty(data.getStringExtra("realname"))) {
            tvRealname.setText(data.getStringExtra("realname"));
        } else if (resultCode == 2 && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWeixinNumber.setText(data.getStringExtra("wx_number"));
        }
    }

    @Override
    public void onClick(View v) {
    }
}
