/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the intent to the IWXAPI from
 * ShareUtils, which calls onResp. The result is kept in static fields so other screens can read it
 * after this activity has closed.
 */
package com.by.yuquan.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** WeChat's callback page: keeps the last response and, for an authorisation, its code. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * The latest response of any kind, overwritten on every callback.
     */
    public static BaseResp resp;
    /**
     * Starts as "" and changes only on a successful authorisation; any other response leaves the
     * previous code in place.
     */
    public static String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareUtils.getInstance(this).getWxapi().handleIntent(getIntent(), this);
        // The page has no UI and closes as soon as the intent has been handed over.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ShareUtils.getInstance(this).getWxapi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        resp = baseResp;
        // Only a SendAuth response with ERR_OK updates code; failures and other response kinds
        // only replace resp.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            code = ((SendAuth.Resp) baseResp).code;
        }
    }
}
