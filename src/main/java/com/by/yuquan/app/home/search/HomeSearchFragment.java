/*
 * Runs a keyword search over one goods type and lists the hits. A tap on search_edit or
 * search_quxiao_btn, or a pull on swiperefreshlayout, reads the trimmed text, starts the spinner
 * and hands keyword, platform, this fragment and handler to GoodsAdapter.search. Replies come back
 * as messages on handler, which stops the spinner and passes each message to adapter.show together
 * with nomessage_layout. The fields platform, layout and title are read only when the view is
 * built, so a subclass sets them in its constructor, as HomeTianmaoSearchFragment does with
 * platform 12.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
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
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;


/** The search page: the goods of every platform whose title holds the text of search_edit. */
public class HomeSearchFragment extends BaseFragment {
    /** The platform (goods type) searched, "" for all; the page's layout and title. */
    String platform = "";
    /**
     * Read by onCreateView and initView, so any change must happen before the view is built; a
     * subclass constructor is early enough.
     */
    int layout = R.layout.homesearchfragment_layout;
    String title = "搜索";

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
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    TextView search_result_xl_txt;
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
    @BindView(R.id.search_result_chenged_layout)
    LinearLayout search_result_chenged_layout;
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
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_content)
    LinearLayout search_content;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.search_result_listview)
    RecyclerView search_result_listview;
    @BindView(R.id.top_bg_layout)
    View top_bg_layout;


    /**
     * Created in initView on the thread that builds the view, so its callback runs on that thread;
     * the same instance is handed to every search.
     */
    private Handler handler;
    private GoodsAdapter adapter;

    /**
     * Closes the whole host activity, not just this fragment.
     */
    @OnClick(R.id.titleBar_back)
    public void back() {
        getActivity().finish();
    }

    /**
     * An empty or blank keyword, such as three spaces trimmed to an empty string, shows a toast
     * and sends nothing, leaving the spinner as it was.
     */
    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        String keyword = search_edit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showCenter(getContext(), "请输入搜索内容");
            return;
        }
        // The spinner is turned off again only by handler when a reply arrives.
        swiperefreshlayout.setRefreshing(true);
        GoodsAdapter.search(getContext(), keyword, platform, this, handler);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the layout's root layout parameters are not applied; ButterKnife then
        // fills the @BindView fields from this view, and initView must come after that because it
        // uses them.
        mView = inflater.inflate(layout, null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        setTitleName(title);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // If the bindings have been cleared, the view fields are null, so a late reply is
                // dropped instead of touching them; returning false also lets Handler's own
                // handleMessage run.
                if (swiperefreshlayout == null) {
                    return false;
                }
                swiperefreshlayout.setRefreshing(false);
                adapter.show(msg, nomessage_layout);
                return false;
            }
        });
        // adapter is created after handler, but handler only reads it once a message arrives, and
        // that needs a search, which cannot start before initView ends.
        adapter = new GoodsAdapter();
        search_result_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        search_result_listview.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture's spinner is reset first, and onSearchClick then sets it again
                // unless the keyword is empty, so a pull with empty text ends with no spinner and
                // a toast.
                swiperefreshlayout.setRefreshing(false);
                onSearchClick();
            }
        });
    }
}
