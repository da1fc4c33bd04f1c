/*
 * Lists the goods that one platform yields for a keyword, as a page of the tabbed search. The
 * platform code travels in the "platform" argument set by newInstance. search records the keyword
 * and, once initView has created handler, asks GoodsAdapter.search for results; handler passes the
 * resulting messages to adapter.show with nomessage_layout. A keyword that arrives before the view
 * exists is kept and replayed at the end of initView, so the order of search calls and view
 * creation does not matter.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;


/** One platform's page of the tabbed search: the goods found for the keyword the tab page hands it. */
public class SearchResultFragment extends BaseFragment {
    @BindView(R.id.search_result_listview)
    RecyclerView search_result_listview;
    @BindView(R.id.youlove_layout)
    LinearLayout youlove_layout;
    @BindView(R.id.search_result_chenged_layout)
    LinearLayout search_result_chenged_layout;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    TextView search_result_xl_txt;
    @BindView(R.id.search_result_shaixuan_txt)
    TextView search_result_shaixuan_txt;
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.paixu_layout_2)
    LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    LinearLayout search_result_xl_layout;
    @BindView(R.id.search_result_shaixuan_layout)
    LinearLayout search_result_shaixuan_layout;
    @BindView(R.id.shaixuan_layout_outside)
    RelativeLayout shaixuan_layout_outside;
    @BindView(R.id.isshow_coupon_outside)
    CheckBox isshow_coupon_outside;
    @BindView(R.id.rl_check_layout)
    RelativeLayout rl_check_layout;
    @BindView(R.id.quanwang_search_layout)
    LinearLayout quanwang_search_layout;
    @BindView(R.id.quanwang_search_txt)
    TextView quanwang_search_txt;
    @BindView(R.id.nomessage_layout)
    LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    TextView nomessage_txt;
    @BindView(R.id.no_msg_layout)
    RelativeLayout no_msg_layout;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.gotoTop_btn)
    FloatingActionButton floatingactionbutton;


    /**
     * Non-null only after initView; search treats that as its sign that the view and adapter
     * exist.
     */
    private Handler handler;
    private GoodsAdapter adapter;
    /**
     * The last keyword given, kept so initView can run a search that came in before the view was
     * built; null until the first search.
     */
    private String keyword;

    /** A page of the given platform (goods type, argument "platform"). */
    public static SearchResultFragment newInstance(String platform) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle arguments = new Bundle();
        arguments.putString("platform", platform);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Lists the goods of this page's platform whose title holds keyword (now, or once the view is made). */
    public void search(String keyword) {
        this.keyword = keyword;
        if (handler != null) {
            // Reads the platform from the arguments that newInstance set.
            GoodsAdapter.search(getContext(), keyword, getArguments().getString("platform"), this, handler);
        }
    }

    @OnClick(R.id.gotoTop_btn)
    public void gotoTop_btn() {
        // Jumps straight to the first row, with no scroll animation.
        search_result_listview.scrollToPosition(0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must follow the binding, because it configures search_result_listview and may
        // start a search at once.
        mView = inflater.inflate(R.layout.searchresultfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Null once the bindings are cleared; a late reply is then dropped.
                if (nomessage_layout == null) {
                    return false;
                }
                adapter.show(msg, nomessage_layout);
                return false;
            }
        });
        adapter = new GoodsAdapter();
        search_result_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        search_result_listview.setAdapter(adapter);
        // Replays a keyword received while the view did not exist; handler is set by now, so
        // search goes straight to GoodsAdapter.search.
        if (keyword != null) {
            search(keyword);
        }
    }
}
