package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/** Calls of the logged-in user's pages: profile, privacy, income, withdrawal, exchange, goods. */
public class MySelfService extends BaseService {
    private static MySelfService instance;

    private MySelfService(Context context) {
        super(context);
    }

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new MySelfService(context);
        }
        return instance;
    }

    public void postInvitationData(OnLoadListener<HashMap> listener) {
        post("/user/invitation", listener);
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post("/service/info", listener);
    }

    public void bind_info_zfb(String name, String account, String code, OnLoadListener<HashMap> listener) {
        post("/user/bind_zfb", listener, "name", name, "account", account, "code", code);
    }

    /** Changes the non-empty ones of the six profile values. */
    public void changeUserInfo(String nickname, String avatar, String realname, String sex, String birthday,
                               String wx_number, OnLoadListener<HashMap> listener) {
        post("/user/change", listener, "nickname", nickname, "avatar", avatar, "realname", realname,
                "sex", sex, "birthday", birthday, "wx_number", wx_number);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post("/user/privacy", listener);
    }

    /** type is "user" or "order"; show is the new if_show value. */
    public void setPrivacySettings(String type, boolean show, OnLoadListener<HashMap> listener) {
        post("/user/privacy/set", listener, "type", type, "value", show ? "1" : "0");
    }

    public void getAgreement(String type, OnLoadListener<HashMap> listener) {
        post("/agreement", listener, "type", type);
    }

    public void getNewVersion(OnLoadListener<HashMap> listener) {
        post("/app/version", listener);
    }

    /** The four income figures of the my tab. */
    public void getIncome(OnLoadListener<HashMap> listener) {
        post("/user/income", listener);
    }

    public void getProfit(OnLoadListener<HashMap> listener) {
        post("/user/profit", listener);
    }

    public void getBalance(OnLoadListener<HashMap> listener) {
        post("/user/balance", listener);
    }

    public void withdraw(String amount, OnLoadListener<HashMap> listener) {
        post("/user/withdraw", listener, "amount", amount);
    }

    /** Moves the account from oldMobile to mobile, with a code of type "change_mobile" sent to mobile. */
    public void changeMobile(String oldMobile, String mobile, String code, OnLoadListener<HashMap> listener) {
        post("/user/change_mobile", listener, "old_mobile", oldMobile, "mobile", mobile, "code", code);
    }

    /** Exchanges a card code for its value, added to the withdrawable balance. */
    public void exchange(String code, OnLoadListener<HashMap> listener) {
        post("/user/exchange", listener, "code", code);
    }

    public void getExchangeRecords(OnLoadListener<HashMap> listener) {
        post("/user/exchange/records", listener);
    }

    /** Binds the WeChat account of an authorisation code to the session's user. */
    public void bindWx(String code, OnLoadListener<HashMap> listener) {
        post("/user/bind_wx", listener, "code", code);
    }

    /** platform: 11 taobao, 12 tmall, 21 jd, 31 pdd; empty for all. */
    public void searchGoods(String keyword, String platform, int page, OnLoadListener<HashMap> listener) {
        post("/goods/search", listener, "keyword", keyword, "platform", platform, "page", String.valueOf(page));
    }

    public void getGoodsDetail(String id, OnLoadListener<HashMap> listener) {
        post("/goods/detail", listener, "id", id);
    }
}
