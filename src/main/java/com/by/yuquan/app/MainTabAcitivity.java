/*
 * Builds the bottom tab bar from the config's tab entries once USER_CONFIG is available, fetching
 * the config first if it is still null. Each entry becomes an equal-width TextView. An entry whose
 * page is a fragment gets that fragment added to tab_content; any other entry opens its activity
 * on tap. pages and tabs are filled in step, so one index addresses a tab and its fragment, with
 * null standing for an activity tab. select shows one fragment and recolours every tab.
 */
package com.by.yuquan.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.component.util.BottonTabUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

/** The launcher: one bottom tab per entry of the app config's tabs, each page by its type. */
public class MainTabAcitivity extends BaseActivity {
    private LinearLayout tabBar;
    private final ArrayList<Fragment> pages = new ArrayList<>();
    private final ArrayList<TextView> tabs = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        tabBar = findViewById(R.id.tab_bar);
        if (AppApplication.USER_CONFIG != null) {
            initTabs();
        } else {
            // Created on the main thread, so the callback, which runs on the reply's thread, is
            // posted back here before it touches views.
            final Handler handler = new Handler();
            AppApplication.loadUserConfig(this, () -> handler.post(() -> {
                // The page may have closed while the request ran. If the request failed,
                // USER_CONFIG stays null and getTabs returns no entries, so the bar stays empty.
                if (isAlive()) {
                    initTabs();
                }
            }));
        }
    }

    private void initTabs() {
        ArrayList<LinkedTreeMap> entries = BottonTabUtils.getTabs();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < entries.size(); i++) {
            final LinkedTreeMap entry = entries.get(i);
            Fragment page = ActivityManager.getInstance().getFragment(entry);
            TextView tab = new TextView(this);
            tab.setText(String.valueOf(entry.get("title")));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            // Read before the add, so it equals this tab's position in both lists.
            final int index = pages.size();
            if (page != null) {
                pages.add(page);
                transaction.add(R.id.tab_content, page);
                tab.setOnClickListener(v -> select(index));
            } else {
                // The null keeps pages aligned with tabs; select skips it when showing and hiding.
                pages.add(null);
                tab.setOnClickListener(v -> ActivityManager.getInstance().startActivity(this, entry));
            }
            tabs.add(tab);
            tabBar.addView(tab);
        }
        // Committed at once, so the fragments are attached before select hides or shows them.
        transaction.commitNow();
        // Shows the first fragment tab; if every tab opens an activity, nothing is shown and no
        // tab is marked.
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) != null) {
                select(i);
                break;
            }
        }
    }

    /** Shows page index and marks its tab. */
    public void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) != null) {
                if (i == index) {
                    transaction.show(pages.get(i));
                } else {
                    transaction.hide(pages.get(i));
                }
            }
            // Every tab is coloured, activity tabs too, so only the tab at index carries the theme
            // colour.
            tabs.get(i).setTextColor(getResources().getColor(i == index ? R.color.theme : R.color.text_gray));
        }
        transaction.commitNow();
    }

    @Override
    public void onClick(View v) {
    }
}
