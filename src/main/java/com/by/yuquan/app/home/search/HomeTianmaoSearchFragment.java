package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.by.yuquan.app.R;

/** The Tmall search page: the search page over the goods of platform 12, in its own layout. */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;

    public HomeTianmaoSearchFragment() {
        platform = "12";
        layout = R.layout.hometianmaosearchfragment_layout;
        title = "天猫搜索";
    }
}
