/*
 * A second "my" page. The setting row opens the settings screen and the message row opens the H5
 * message page. Both clicks pass the same fast-click gate before the id decides the target.
 */
package com.by.yuquan.app.myselft;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;

/** The other my page: the setting row opens the settings, the message row the H5 message page. */
public class MyselftFragment1 extends BaseFragment {
    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsvScrollview;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.iv_img_bg)
    ImageView ivImgBg;
    @BindView(R.id.iv_have_message)
    ImageView ivHaveMessage;


    @OnClick({R.id.ll_myselft_setting, R.id.rl_myselft_message})
    public void onViewClicked(View view) {
        // A click proceeds only when isFastClick returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_myselft_setting:
                startActivity(new Intent(getContext(), SettingMainActivity.class));
                break;
            case R.id.rl_myselft_message:
                // The page address is the configured HTML base followed by /message, passed as the
                // "url" extra.
                startActivity(new Intent(getContext(), AutoTitleWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/message"));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the unbinder is kept so the base class can release the
        // bindings.
        mView = inflater.inflate(R.layout.myselftfragment1_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }
}
