/*
 * Builds the "my" tab. A non-empty saved TOKEN counts as logged in. Each time the tab becomes
 * visible, initData fills the name, invite code and level from preferences and USERINFO, then asks
 * the server for income. The income reply returns through the handler as what 0. Menu rows come
 * once per view creation from USER_CONFIG's my_menu, and each row hands its entry to
 * ActivityManager.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.ContainerActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.model.UserInfoUtils;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The my tab: the saved session's name, invite code and level, the four income figures from the
 * server, and the app config's my_menu entries (one row each, opened through ActivityManager).
 */
public class MyselftFragment extends BaseFragment {
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.user_yqm)
    TextView user_yqm;
    @BindView(R.id.benyuyugu)
    TextView benyuyugu;
    @BindView(R.id.shangyueyugu)
    TextView shangyueyugu;
    @BindView(R.id.shangyuejiesuan)
    TextView shangyuejiesuan;
    @BindView(R.id.jinriyugu)
    TextView jinriyugu;
    @BindView(R.id.user_level)
    TextView user_level;
    @BindView(R.id.grounp)
    LinearLayout group;
    @BindView(R.id.lv_layout)
    LinearLayout lv_layout;
    @BindView(R.id.yqm_layout)
    RelativeLayout yqm_layout;
    /**
     * Created in onCreateView on the main thread; income replies reach the four income views
     * through it with what 0.
     */
    private Handler handler;

    /**
     * Logged in means TOKEN is non-empty; every action below that depends on the session checks
     * through this.
     */
    private boolean isLogin() {
        return !TextUtils.isEmpty(UserInfoUtils.getInstance(getContext()).getToken());
    }

    @OnClick({R.id.user_logo, R.id.login_layout})
    public void onLoginClick(View view) {
        // Once logged in, taps on the logo or login area do nothing.
        if (!isLogin()) {
            startActivity(ContainerActivity.intent(getContext(), MyLoginSelectFragment.class));
        }
    }

    @OnClick(R.id.myselft_setting)
    public void settingClick() {
        // The click proceeds only when isFastClick returns true, and is dropped otherwise.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(getContext(), SettingMainActivity.class));
    }

    @OnClick(R.id.lookDetails)
    public void onProfotClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(getContext(), ProfitMainActivity.class));
    }

    @OnClick(R.id.fuzhi)
    public void onFuzhiClick() {
        // Copies whatever user_yqm shows; when logged out the code row is hidden and the text is
        // empty.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", user_yqm.getText().toString()));
        ToastUtils.showCenter(getContext(), "复制成功");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's own layout_ attributes are not applied.
        mView = inflater.inflate(R.layout.myselftfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The userName check skips replies that arrive after the bound views have been
                // cleared.
                if (msg.what == 0 && userName != null) {
                    HashMap data = (HashMap) msg.obj;
                    benyuyugu.setText(String.valueOf(data.get("benyuyugu")));
                    shangyueyugu.setText(String.valueOf(data.get("shangyueyugu")));
                    shangyuejiesuan.setText(String.valueOf(data.get("shangyuejiesuan")));
                    jinriyugu.setText(String.valueOf(data.get("jinriyugu")));
                }
                return false;
            }
        });
        // Built here and not in initData, so resuming or unhiding the tab does not add the rows
        // again.
        initMenu();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onHiddenChanged both refresh; the isHidden check stops a hidden tab from
        // requesting when its host resumes.
        if (!isHidden()) {
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    private void initMenu() {
        // No config, or no my_menu key, leaves the menu group empty.
        Object menu = AppApplication.USER_CONFIG == null ? null : AppApplication.USER_CONFIG.get("my_menu");
        if (menu == null) {
            return;
        }
        Gson gson = new Gson();
        // The round trip through JSON turns whatever object the config holds into a list of maps,
        // one per menu entry.
        ArrayList<LinkedTreeMap> entries = gson.fromJson(gson.toJson(menu), new TypeToken<ArrayList<LinkedTreeMap>>() {
        }.getType());
        group.setOrientation(LinearLayout.VERTICAL);
        for (final LinkedTreeMap entry : entries) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_my_menu, group, false);
            row.setText(String.valueOf(entry.get("title")));
            // The whole entry goes to ActivityManager, which decides from its keys what to open.
            row.setOnClickListener(v -> ActivityManager.getInstance().startActivity(getContext(), entry));
            group.addView(row);
        }
    }

    /**
     * Returns the preference value when it is non-empty, and otherwise the USERINFO field when
     * that is present and not JSON null; for example, an empty INVITE_CODE and userinfo
     * {"invite_code":"AB12"} give "AB12".
     */
    private String stored(String key, JsonObject userinfo, String field) {
        String value = String.valueOf(SharedPreferencesUtils.get(getContext(), key, ""));
        if (TextUtils.isEmpty(value) && userinfo != null && userinfo.has(field) && !userinfo.get(field).isJsonNull()) {
            value = userinfo.get(field).getAsString();
        }
        return value;
    }

    /** Shows the saved session and asks the server for its income; logged out, the login prompt. */
    private void initData() {
        // userName is null before binding or after the view is torn down, so there is nothing to
        // fill.
        if (userName == null) {
            return;
        }
        // Logged out, the tab resets to the login prompt, hides the code and level rows, and shows
        // 0.00 for each income figure.
        if (!isLogin()) {
            userName.setText("登录/注册");
            user_yqm.setText("");
            user_level.setText("");
            yqm_layout.setVisibility(View.GONE);
            lv_layout.setVisibility(View.GONE);
            benyuyugu.setText("0.00");
            shangyueyugu.setText("0.00");
            shangyuejiesuan.setText("0.00");
            jinriyugu.setText("0.00");
            return;
        }
        JsonObject userinfo;
        try {
            // An empty or unparsable USERINFO leaves userinfo null (Gson returns null for an empty
            // string), and the name falls back to MOBILE.
            userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "")), JsonObject.class);
        } catch (Exception e) {
            userinfo = null;
        }
        userName.setText(userinfo != null && userinfo.has("nickname") ? userinfo.get("nickname").getAsString()
                : String.valueOf(SharedPreferencesUtils.get(getContext(), "MOBILE", "")));
        // Password and SMS login store USERINFO only; the refreshed user info also stores INVITE_CODE and LV.
        user_yqm.setText(stored("INVITE_CODE", userinfo, "invite_code"));
        user_level.setText(stored("LV", userinfo, "lv"));
        yqm_layout.setVisibility(View.VISIBLE);
        lv_layout.setVisibility(View.VISIBLE);
        // A code-0 reply whose data is a map goes to the handler; failures leave the figures as
        // they were.
        MySelfService.getInstance(getContext()).getIncome(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                if ("0".equals(String.valueOf(msg.get("code"))) && msg.get("data") instanceof HashMap) {
                    handler.sendMessage(handler.obtainMessage(0, msg.get("data")));
                }
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }
}
