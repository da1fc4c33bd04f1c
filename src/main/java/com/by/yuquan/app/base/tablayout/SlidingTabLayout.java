/*
 * A horizontally scrolling strip of equal-weight title views tied to a ViewPager, where title i
 * stands for page i. setViewPager rebuilds the titles and makes each tap set the pager's page. It
 * also registers a page listener that recolours the titles, so both a swipe and a tap end in
 * updateTabs.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;

/** A row of tab titles over a ViewPager: a tap selects the page, a swipe marks its tab. */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the strip to at least the view's width, so a few weight-1 tabs spread across
        // it.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager, String[] titles) {
        viewPager = pager;
        tabsContainer.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // Copied into a final so each click handler keeps its own index.
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // A new listener is added on each call and none are removed, so every call on the same
        // pager leaves one more recolouring listener.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // Colours the titles for the page already shown, since no page change fires for it.
        updateTabs(pager.getCurrentItem());
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int position) {
        // Returns null when position is past the last title.
        return (TextView) tabsContainer.getChildAt(position);
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Only the selected title gets the theme colour; a selected index with no title leaves
            // every title in the plain text colour.
            getTitleView(i).setTextColor(getResources().getColor(i == selected ? R.color.theme : R.color.text));
        }
    }
}
