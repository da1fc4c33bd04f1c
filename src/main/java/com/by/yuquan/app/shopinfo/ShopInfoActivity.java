/*
 * Loads one goods item by the extra "id" through MySelfService.getGoodsDetail. The listener is
 * wrapped in OnLoadLifefulListener with this activity, and it turns the answer into handler
 * messages: what 0 carries the data map and what 1 carries a toast text. The handler stores goods
 * and calls showGoods, which fills the views and hands the item to the ShopCommentFragment. The
 * share button waits until goods is set, then starts the share page through ActivityManager with a
 * type and the goods JSON.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

/**
 * The product page: the goods of extra "id" from the server, with its shop comments and a share entry
 * that opens the share page of the app config's router type share_type (ShareActivityV3_2 without it).
 */
public class ShopInfoActivity extends BaseActivity {
    ImageView goods_pic;
    TextView goods_title;
    TextView goods_price;
    Button share_btn;
    /**
     * commitNow attaches the fragment right away, so showGoods can call it as soon as data
     * arrives.
     */
    ShopCommentFragment shopCommentFragment;
    private Handler handler;
    /**
     * Null until a what-0 message arrives; onClick checks it before sharing.
     */
    private HashMap goods;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopinfoactivity_layout);
        setTitleName("商品详情");
        goods_pic = findViewById(R.id.goods_pic);
        goods_title = findViewById(R.id.goods_title);
        goods_price = findViewById(R.id.goods_price);
        share_btn = findViewById(R.id.share_btn);
        share_btn.setOnClickListener(this);
        shopCommentFragment = new ShopCommentFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.shop_comment_layout, shopCommentFragment).commitNow();
        // Built without a Looper, so it runs on the thread that made it (the main thread here);
        // both answers reach the views through it.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        goods = (HashMap) msg.obj;
                        showGoods();
                        break;
                    case 1:
                        ToastUtils.showCenter(ShopInfoActivity.this, String.valueOf(msg.obj));
                        break;
                }
                return false;
            }
        });
        // Must follow the handler's creation, because the listener posts to handler.
        initData();
    }

    private void initData() {
        MySelfService.getInstance(this).getGoodsDetail(getIntent().getStringExtra("id"), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap backData) {
                // The code is compared as text: "0" means success and anything else posts the
                // server's msg as a toast.
                if ("0".equals(String.valueOf(backData.get("code")))) {
                    handler.obtainMessage(0, backData.get("data")).sendToTarget();
                } else {
                    handler.obtainMessage(1, String.valueOf(backData.get("msg"))).sendToTarget();
                }
            }

            @Override
            public void fail(HashMap backMsg) {
                // The failure details in backMsg are not used; a fixed network message is shown
                // instead.
                handler.obtainMessage(1, "网络异常，请稍后重试").sendToTarget();
            }
        }, this));
    }

    private void showGoods() {
        goods_title.setText(String.valueOf(goods.get("title")));
        goods_price.setText("券后¥" + goods.get("after_price") + "  原价¥" + goods.get("price") + "  " + goods.get("coupon") + "元券");
        Glide.with(this).load(String.valueOf(goods.get("pic"))).into(goods_pic);
        shopCommentFragment.setOrigin_id(String.valueOf(goods.get("origin_id")));
        // type must be integer text such as "31", since Integer.parseInt throws
        // NumberFormatException on anything else.
        shopCommentFragment.initShopLogo(Integer.parseInt(String.valueOf(goods.get("type"))));
        // Runs after origin_id and the logo are set, so the fragment has both before it loads.
        shopCommentFragment.initData(goods);
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        if (goods == null) {
            ToastUtils.showCenter(this, "商品信息加载中，请稍候");
            return;
        }
        Object shareType = AppApplication.USER_CONFIG == null ? null : AppApplication.USER_CONFIG.get("share_type");
        LinkedTreeMap entry = new LinkedTreeMap();
        // share_type is parsed from its text, so 14 or "14.0" both give 14.0; when it is absent
        // the type is 13.0.
        entry.put("type", shareType == null ? 13.0 : Double.parseDouble(String.valueOf(shareType)));
        // The goods map goes back to JSON, the form ShareActivity parses from its "goods" extra.
        entry.put("goods", new Gson().toJson(goods));
        ActivityManager.getInstance().startActivity(this, entry);
    }
}
