package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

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


    public void onLoginClick(View view) {
    }

    public void settingClick() {
    }

    public void onProfotClick() {
    }

    public void onFuzhiClick() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myselftfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }
}
