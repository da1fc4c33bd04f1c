package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

public class ShareActivity_2 extends BaseActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.coupon_money_txt)
    TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    TextView selectImg_txt;


    public void cope_tkl() {
    }

    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public void shareLayoutClick(View view) {
    }

    public void onFuzhiClick() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_2_layout);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
    }
}
