/*
 * Maps the type value of a config entry to a page class, then either builds that page as a
 * fragment or starts it with every entry value copied into the intent as a string extra. getPage
 * is the lookup both paths share. It turns the type into a string and looks it up in PAGES, so a
 * numeric type that came through Gson as a Double matches keys like "1.0". getFragment serves tab
 * hosts that embed pages. startActivity opens fragment pages inside ContainerActivity and activity
 * pages directly. PAGES is filled once in the static block and only read after that.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.base.ContainerActivity;
import com.by.yuquan.app.home.search.HomeSearchFragment;
import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.home.search.HomeTianmaoSearchFragment;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.MyselftFragment;
import com.by.yuquan.app.myselft.MyselftFragment1;
import com.by.yuquan.app.myselft.exchange.ExchangeMainActivity;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity1;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.shopinfo.ShareActivity;
import com.by.yuquan.app.shopinfo.ShareActivityV3_2;
import com.by.yuquan.app.shopinfo.ShareActivity_2;
import com.by.yuquan.app.shopinfo.ShopInfoActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's router: an entry's type picks its page; the entry's other values go along as string
 * extras (url, id, title ...).
 */
public class ActivityManager {
    public static final String WEB = "12.0";
    /**
     * Keys are the type as String.valueOf prints it, so a type with no key here makes getPage
     * return null.
     */
    private static final HashMap<String, Class<?>> PAGES = new HashMap<>();
    private static ActivityManager instance;

    static {
        PAGES.put("1.0", MyselftFragment.class);
        PAGES.put("2.0", HomeTabLayoutSearchFragment.class);
        PAGES.put("3.0", HomeSearchFragment.class);
        PAGES.put("4.0", HomeTianmaoSearchFragment.class);
        PAGES.put("5.0", AboutFragment.class);
        PAGES.put("6.0", CustomerServiceFragment.class);
        PAGES.put("7.0", ExchangeMainActivity.class);
        PAGES.put("8.0", MyselftFragment1.class);
        PAGES.put("9.0", ShopInfoActivity.class);
        PAGES.put("10.0", MySettingMainActivity.class);
        PAGES.put("11.0", ProfitMainActivity1.class);
        PAGES.put(WEB, AutoTitleWebViewActivity1.class);
        PAGES.put("13.0", ShareActivityV3_2.class);
        PAGES.put("14.0", ShareActivity_2.class);
        PAGES.put("15.0", ShareActivity.class);
    }

    /**
     * Synchronized so two threads cannot each create an instance; the object keeps no state of its
     * own.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public static Class<?> getPage(Map entry) {
        // An entry without a type gives String.valueOf(null), the string "null", which has no key,
        // so the result is null.
        return PAGES.get(String.valueOf(entry.get("type")));
    }

    /** The fragment of a tab entry, or null when its page is an activity. */
    public Fragment getFragment(Map entry) {
        Class<?> page = getPage(entry);
        // Activity classes are refused here, so a tab host can fall back to startActivity for
        // them.
        if (page == null || !Fragment.class.isAssignableFrom(page)) {
            return null;
        }
        try {
            // Needs a public no-argument constructor; any failure while creating the fragment
            // yields null instead of an exception.
            return (Fragment) page.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public void startActivity(Context context, LinkedTreeMap entry) {
        Class<?> page = getPage(entry);
        if (page == null) {
            return;
        }
        Intent intent;
        if (Fragment.class.isAssignableFrom(page)) {
            // A fragment page has no activity of its own, so it is wrapped in ContainerActivity,
            // which gets the class name as an extra.
            intent = ContainerActivity.intent(context, (Class<? extends Fragment>) page);
        } else {
            intent = new Intent(context, page);
        }
        // Every key is copied, type included, and each value as its string form, so an id of 5.0
        // arrives as the extra "5.0".
        for (Object key : entry.keySet()) {
            intent.putExtra(String.valueOf(key), String.valueOf(entry.get(key)));
        }
        // Starting from a context that is not an activity needs a new task; an activity context
        // starts the page in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
