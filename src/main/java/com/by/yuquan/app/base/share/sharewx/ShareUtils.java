package com.by.yuquan.app.base.share.sharewx;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The WeChat SDK entry: the app's registered IWXAPI and the share calls. */
public class ShareUtils {
    public static final String APP_ID = "wx_app_id";
    private static ShareUtils instance;
    private final Context context;
    private final IWXAPI wxapi;

    private ShareUtils(Context context) {
        this.context = context.getApplicationContext();
        wxapi = WXAPIFactory.createWXAPI(this.context, APP_ID, false);
        wxapi.registerApp(APP_ID);
    }

    public static synchronized ShareUtils getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ShareUtils(context);
        }
        return instance;
    }

    public IWXAPI getWxapi() {
        return wxapi;
    }

    public boolean isWeiXinAppInstall() {
        return wxapi.isWXAppInstalled();
    }
}
