/*
 * Shows one SearchResultFragment per platform in a ViewPager with sliding tabs and runs the same
 * keyword search on all of them. initView builds the pages from the PLATFORMS codes, keeps all of
 * them alive in the pager and ties the tabs to TITLES. A tap on search_edit or search_quxiao_btn,
 * or a pull to refresh, reads the trimmed text and hands it to every page's search. Each page runs
 * it at once, or stores it until its own view exists.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

/** The tabbed search: a SearchResultFragment page per platform, all searched for the text of search_edit. */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    TextView title_left;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    TextView search_submit_text;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager_serach;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.search_content)
    LinearLayout search_content;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.top_bg_layout)
    View top_bg_layout;


    /** One tab per platform: its title and its goods type. */
    private static final String[] TITLES = {"淘宝", "天猫", "京东", "拼多多"};
    /**
     * Must stay parallel to TITLES: index 0 pairs "淘宝" with "11" and index 3 pairs "拼多多" with
     * "31"; the page count comes from TITLES.
     */
    private static final String[] PLATFORMS = {"11", "12", "21", "31"};
    /**
     * Filled in initView before the pager gets its adapter, so the loop in onSearchClick and
     * getItem never meet a null slot once the view exists.
     */
    private final SearchResultFragment[] pages = new SearchResultFragment[TITLES.length];

    @OnClick(R.id.titleBar_back)
    public void back() {
        getActivity().finish();
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        String keyword = search_edit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showCenter(getContext(), "请输入搜索内容");
            return;
        }
        // Every page gets the keyword, including pages not yet shown; a page whose view is not
        // built keeps the keyword and searches when its view is made.
        for (SearchResultFragment page : pages) {
            page.search(keyword);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hometablayoutsearchfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        setTitleName("搜索");
        for (int i = 0; i < pages.length; i++) {
            pages[i] = SearchResultFragment.newInstance(PLATFORMS[i]);
        }
        // A limit of 4 keeps every page created while any one of them is shown, so a page is not
        // torn down and rebuilt when the user swipes away from it.
        viewPager_serach.setOffscreenPageLimit(pages.length);
        viewPager_serach.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Hands the pager the instance from pages rather than a new one, which is the same
                // object onSearchClick searches.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        tablayout.setViewPager(viewPager_serach, TITLES);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is cleared and the search is rerun across all pages; no spinner
                // stays on here, because the pages report their results without it.
                swiperefreshlayout.setRefreshing(false);
                onSearchClick();
            }
        });
    }
}
