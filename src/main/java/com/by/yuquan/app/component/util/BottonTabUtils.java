package com.by.yuquan.app.component.util;

import com.by.yuquan.app.AppApplication;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** The bottom tabs of the app config, as Gson maps (a type reads "1.0"). */
public class BottonTabUtils {

    public static ArrayList<LinkedTreeMap> getTabs() {
        Object tabs = AppApplication.USER_CONFIG == null ? null : AppApplication.USER_CONFIG.get("tabs");
        if (tabs == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(tabs), new TypeToken<ArrayList<LinkedTreeMap>>() {
        }.getType());
    }

    /** The single tab's entry when the config has exactly one, else null. */
    public static LinkedTreeMap isOneTab() {
        ArrayList<LinkedTreeMap> tabs = getTabs();
        return tabs.size() == 1 ? tabs.get(0) : null;
    }
}
