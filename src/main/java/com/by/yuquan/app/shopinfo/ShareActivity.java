/*
 * Builds a share page from the goods map that arrives as JSON in the extra "goods". onCreate
 * parses it, fills pics, the horizontal picture list and the title, price and earnings texts, and
 * calls initView last. Subclasses override getLayoutId, initView and getShareText to add parts.
 * Each share action first passes ClickUtils.isFastClick and then sends getShareText(): copy puts
 * it on the clipboard, WeChat goes through shareWx with a scene, and QQ goes through ShareUtils.
 * Saving hands pics and handler to ShareUtils, whose SAVED message the handler turns into a toast
 * with the count.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shares the goods of extra "goods" (its JSON): title, prices and pictures; copy puts the share
 * text on the clipboard; WeChat, QQ, and saving the pictures. ShareActivity_2 and
 * ShareActivityV3_2 are the same page with more parts.
 */
public class ShareActivity extends BaseActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.from_logo)
    ImageView from_logo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.yang_icon_text)
    TextView yang_icon_text;
    @BindView(R.id.home_tuijian_jiage)
    TextView home_tuijian_jiage;
    @BindView(R.id.tishi)
    TextView tishi;

    /**
     * Null until onCreate parses it, and value() reads it. Gson turns JSON numbers into Double, so
     * a price of 10 reads back through value() as "10.0".
     */
    HashMap goods;
    /**
     * Filled once in onCreate before initPictures, and the adapter reads it live for both count
     * and position.
     */
    final ArrayList<String> pics = new ArrayList<>();
    /**
     * Created in onCreate before any click can reach savePictures, so ShareUtils always has a
     * target for its SAVED message.
     */
    Handler handler;

    @OnClick(R.id.fuzhi)
    public void onFuzhiClick() {
        // isFastClick is false for a second tap within its interval, so repeats return here
        // without acting.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        copy(getShareText());
        ToastUtils.showCenter(this, "文案已复制");
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout})
    public void shareLayoutClick(View view) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.weinxin_layout:
                shareWx(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.pyq_layout:
                shareWx(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.qq_layout:
            case R.id.qqkongjian_layout:
                // shareToQQ returns false when QQ can't take the share, and only then is the
                // missing-app toast shown.
                if (!ShareUtils.getInstance(this).shareToQQ(this, getShareText())) {
                    ToastUtils.showCenter(this, "您还没有安装QQ");
                }
                break;
            case R.id.down_copy_wenan_layout:
                copy(getShareText());
                // The text is copied first, then the pictures are saved; the result comes back
                // later as a SAVED message to handler.
                ShareUtils.getInstance(this).savePictures(pics, handler);
                break;
            case R.id.bc_layout:
                ShareUtils.getInstance(this).savePictures(pics, handler);
                break;
        }
    }

    private void shareWx(int scene) {
        // The install check comes first, so nothing is sent when WeChat is absent; only the toast
        // appears.
        if (!ShareUtils.getInstance(this).isWeiXinAppInstall()) {
            ToastUtils.showCenter(this, "您还没有安装微信");
            return;
        }
        ShareUtils.getInstance(this).shareText(getShareText(), scene);
    }

    void copy(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text with the label "text"; it replaces whatever was on the clipboard.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    String value(String key) {
        // A missing or null key gives "", so the texts never show "null"; any other value goes
        // through String.valueOf, so a Double 31 becomes "31.0".
        return goods.get(key) == null ? "" : String.valueOf(goods.get(key));
    }

    /** The text that copy and the share entries send. */
    String getShareText() {
        // Built from the TextViews, so it matches what the page shows, e.g. the title, then "原价
        // ¥19.9", then "券后价 ¥9.9". The 【口令】 line is appended only when tkl is non-empty.
        String text = title.getText() + "\n" + tv_before_price.getText() + "\n" + tv_after_price.getText();
        return TextUtils.isEmpty(value("tkl")) ? text : text + "\n【口令】" + value("tkl");
    }

    int getLayoutId() {
        return R.layout.shareactivity_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is overridden by each subclass, so the right layout is set before
        // ButterKnife binds; binding must follow setContentView or the fields would find no views.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        // The callback returns false, so the message also goes on to the Handler's own
        // handleMessage.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == ShareUtils.SAVED) {
                    ToastUtils.showCenter(ShareActivity.this, msg.arg1 > 0 ? "已保存" + msg.arg1 + "张图片" : "图片保存失败");
                }
                return false;
            }
        });
        goods = new Gson().fromJson(getIntent().getStringExtra("goods"), HashMap.class);
        // Gson parses a JSON array into an ArrayList, so this check skips a missing or non-array
        // pics.
        if (goods.get("pics") instanceof ArrayList) {
            pics.addAll((ArrayList<String>) goods.get("pics"));
        }
        initPictures();
        title.setText(value("title"));
        tv_before_price.setText("原价 ¥" + value("price"));
        tv_after_price.setText("券后价 ¥" + value("after_price"));
        tishi.setText("分享后好友下单，预估收益 ¥" + value("commission"));
        // initView runs after pics and the base texts are set, since ShareActivity_2's version
        // reads value() and pics.size().
        initView();
    }

    /** The parts only this page has. */
    void initView() {
        String type = value("type");
        // The icon is chosen by the leading digits of type: 31, then 21, then 12, with anything
        // else falling to taobao_icon. A Gson Double 31 reads "31.0", which still starts with
        // "31".
        from_logo.setImageResource(type.startsWith("31") ? R.mipmap.pinduoduo_icon : type.startsWith("21") ? R.mipmap.jidong_icon
                : type.startsWith("12") ? R.mipmap.tianmao_icon : R.mipmap.taobao_icon);
        yang_icon_text.setText("¥");
        home_tuijian_jiage.setText(value("after_price"));
    }

    private void initPictures() {
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Each cell is a 100 dp square converted to pixels for this screen's density.
                int size = ScreenTools.instance(parent.getContext()).dip2px(100);
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // ImageView.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Glide is tied to this activity, so loads follow its lifecycle.
                Glide.with(ShareActivity.this).load(pics.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return pics.size();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
