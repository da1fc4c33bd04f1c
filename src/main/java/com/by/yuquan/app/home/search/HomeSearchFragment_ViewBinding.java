/*
 * Connects the views of a search fragment's inflated layout to HomeSearchFragment's fields and
 * click handlers, and undoes those links later. The constructor looks up every view by resource id
 * in the given source view, casts it to the field's declared type, and assigns it to the fragment.
 * It also installs click listeners on three views, and keeps those three views here so unbind can
 * detach them. unbind must run at most once per binding, after which the fragment's view fields
 * are null and the listeners are gone.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind when its
 * view is torn down without knowing which fields it touches.
 */
public class HomeSearchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses a null value to detect
     * a repeated call.
     */
    private HomeSearchFragment target;

    /**
     * These three views carry listeners that capture the target, so they are kept to let unbind
     * clear those listeners.
     */
    private View titleBarBackView;
    private View searchEditView;
    private View searchQuxiaoBtnView;

    /**
     * Must run on the UI thread. Every id looked up here is required: if source lacks any of them,
     * or one has an unexpected type, ButterKnife throws and the fragment ends up only partly
     * bound.
     */
    @UiThread
    public HomeSearchFragment_ViewBinding(final HomeSearchFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description is only used in the exception message when the id is missing,
        // naming both the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
        target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        titleBarBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still pending re-enable, so a fast double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Views without a click handler are fetched and cast in one step, as no reference to them
        // is kept here.
        target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
        // Tapping the search field itself routes to onSearchClick, the same handler as the button
        // bound below, so the field acts as a button as well as an input.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
        target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
        searchEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        // A second view wired to onSearchClick; the fragment cannot tell from the call which of
        // the two was tapped, since the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
        target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
        searchQuxiaoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
        target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
        target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
        target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
        target.search_result_qhj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_txt, "field 'search_result_qhj_txt'", TextView.class);
        target.search_result_xl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_xl_txt, "field 'search_result_xl_txt'", TextView.class);
        target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
        target.search_result_chenged_img = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_img, "field 'search_result_chenged_img'", ImageView.class);
        target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
        target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
        target.youhuiquan_1 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_1, "field 'youhuiquan_1'", ImageView.class);
        target.youhuiquan_2 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_2, "field 'youhuiquan_2'", ImageView.class);
        target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
        target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
        target.search_result_chenged_layout = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_layout, "field 'search_result_chenged_layout'", LinearLayout.class);
        target.paixu_layout_2 = Utils.findRequiredViewAsType(source, R.id.paixu_layout_2, "field 'paixu_layout_2'", LinearLayout.class);
        target.search_result_zh_layout = Utils.findRequiredViewAsType(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
        target.search_result_yjbl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_layout, "field 'search_result_yjbl_layout'", LinearLayout.class);
        target.search_result_qhj_layout = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_layout, "field 'search_result_qhj_layout'", LinearLayout.class);
        target.search_result_xl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_xl_layout, "field 'search_result_xl_layout'", LinearLayout.class);
        // SwipeRefreshLayoutHorizontal comes from the app's own base module, and the cast fails if
        // the layout declares a different class under this id.
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
        target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
        target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
        target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
        // Fetched without a cast, so the field only needs to be a plain View and any widget type
        // in the layout is accepted.
        target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
        target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
        target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
        // The RecyclerView is only assigned here; its adapter and layout manager are left to the
        // fragment.
        target.search_result_listview = Utils.findRequiredViewAsType(source, R.id.search_result_listview, "field 'search_result_listview'", RecyclerView.class);
    }

    /**
     * Subclasses that override this must call super, as CallSuper marks, so the field clearing and
     * listener removal still happen.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeSearchFragment target = this.target;
        // A second call throws instead of silently doing nothing, which exposes a lifecycle that
        // unbinds twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a call that re-enters unbind during the
        // clearing would already see the binding as released.
        this.target = null;

        // Nulling every bound field lets the old view hierarchy be collected even while the
        // fragment instance itself stays alive, such as on the back stack.
        target.titleBar_back = null;
        target.title_left = null;
        target.search_edit = null;
        target.search_quxiao_btn = null;
        target.search_submit_text = null;
        target.title_center = null;
        target.search_layout = null;
        target.search_result_zh_text = null;
        target.search_result_yjbl_txt = null;
        target.search_result_qhj_txt = null;
        target.search_result_xl_txt = null;
        target.search_result_zh_img = null;
        target.search_result_chenged_img = null;
        target.yongjin_1 = null;
        target.yongjin_2 = null;
        target.youhuiquan_1 = null;
        target.youhuiquan_2 = null;
        target.xiaoliang_1 = null;
        target.xiaoliang_2 = null;
        target.search_result_chenged_layout = null;
        target.paixu_layout_2 = null;
        target.search_result_zh_layout = null;
        target.search_result_yjbl_layout = null;
        target.search_result_qhj_layout = null;
        target.search_result_xl_layout = null;
        target.swiperefreshlayout = null;
        target.nomessage_layout = null;
        target.nomessage_txt = null;
        target.nomessage_logo = null;
        target.coordinatorLayout = null;
        target.search_content = null;
        target.top_bg_layout = null;
        target.iv_title_back = null;
        target.right_search_img = null;
        target.search_result_listview = null;

        // Each anonymous listener holds the target fragment, so it is removed before dropping the
        // view reference. Otherwise a view that outlives this binding would keep the fragment
        // reachable and could still call back() or onSearchClick() on it.
        titleBarBackView.setOnClickListener(null);
        titleBarBackView = null;
        searchEditView.setOnClickListener(null);
        searchEditView = null;
        searchQuxiaoBtnView.setOnClickListener(null);
        searchQuxiaoBtnView = null;
    }
}
