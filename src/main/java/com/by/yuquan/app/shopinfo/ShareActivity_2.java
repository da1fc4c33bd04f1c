/*
 * Extends the share page with a coupon badge and line, a recommendation, the token and a download
 * address. It supplies its own layout and fills these parts in its initView. Its getShareText
 * keeps the base title and price lines and then adds only the parts that are currently visible.
 * onCheckBoxCheckedChanged turns each box into its part's visibility, so the boxes decide the
 * shared text. When goods has no tkl, the token part and its box row are hidden from the start.
 */
package com.by.yuquan.app.shopinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/** The share page with its parts: coupon, recommendation, code and download address, each part shown by its box. */
public class ShareActivity_2 extends ShareActivity {
    @BindView(R.id.coupon_money_txt)
    TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    TextView selectImg_txt;


    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Copies only the token, not the whole share text that the base copy entry sends.
        copy(value("tkl"));
        ToastUtils.showCenter(this, "口令已复制");
    }

    /** Each box shows or hides its part of the text. */
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View part;
        // Any id not listed, the recommendation box included, falls to the default and toggles
        // tuijian_layout.
        switch (buttonView.getId()) {
            case R.id.show_shouyi_box:
                part = tishi_layout;
                break;
            case R.id.show_path_box:
                part = downloadpath_layout;
                break;
            case R.id.show_tkl_box:
                part = zaisheng_layout;
                break;
            default:
                part = tuijian_layout;
                break;
        }
        // GONE is used rather than INVISIBLE, and getShareText tests for VISIBLE, so an unchecked
        // part drops out of the shared text.
        part.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    String getShareText() {
        // The coupon line is always appended; with no coupon it is "", so the text then ends with
        // a bare line break after the price line.
        StringBuilder text = new StringBuilder(title.getText() + "\n" + tv_before_price.getText() + "\n"
                + tv_after_price.getText() + "\n" + lingquan_txt.getText());
        // Parts are appended in a fixed order (recommendation, token, download address) whatever
        // order the boxes were ticked in.
        if (tuijian_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(tuijian_txt.getText());
        }
        if (zaisheng_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(zaisheng_left_txt.getText()).append(zaisheng_txt.getText());
        }
        if (downloadpath_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(downloadpath_left_txt.getText()).append(downloadpath_txt.getText());
        }
        return text.toString();
    }

    @Override
    int getLayoutId() {
        return R.layout.shareactivity_2_layout;
    }

    @Override
    void initView() {
        // A coupon counts only when it is non-empty and not "0". For example, "5" shows the badge
        // "5元券" and the line "【领券立减】5元", while "" or "0" hides the badge and leaves the line
        // empty.
        boolean coupon = !TextUtils.isEmpty(value("coupon")) && !"0".equals(value("coupon"));
        top_coupon_money_layout.setVisibility(coupon ? View.VISIBLE : View.GONE);
        // Set even when the badge is hidden, so the badge text is always current.
        coupon_money_txt.setText(value("coupon") + "元券");
        lingquan_txt.setText(coupon ? "【领券立减】" + value("coupon") + "元" : "");
        tuijian_txt.setText("【推荐理由】" + value("title") + "，券后仅需¥" + value("after_price"));
        zaisheng_left_txt.setText("【口令】");
        zaisheng_txt.setText(value("tkl"));
        // With no token, both the box row and the part are hidden, so the token can neither be
        // shared nor turned back on.
        if (TextUtils.isEmpty(value("tkl"))) {
            tkl_checkbox_layout.setVisibility(View.GONE);
            zaisheng_layout.setVisibility(View.GONE);
        }
        downloadpath_left_txt.setText("【下载地址】");
        // as the my tab reads it: INVITE_CODE, else the invite_code of the stored USERINFO
        String inviteCode = String.valueOf(SharedPreferencesUtils.get(this, "INVITE_CODE", ""));
        if (TextUtils.isEmpty(inviteCode)) {
            // USERINFO is stored as a JSON string; Gson gives null for the "" default, which the
            // null check below turns into an empty code.
            HashMap userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), HashMap.class);
            inviteCode = userinfo == null || userinfo.get("invite_code") == null ? "" : String.valueOf(userinfo.get("invite_code"));
        }
        // With no USER_CONFIG the address is "" and the text starts at "?invite_code=". Otherwise
        // register R and code C give "R?invite_code=C".
        Object register = AppApplication.USER_CONFIG == null ? "" : AppApplication.USER_CONFIG.get("register");
        downloadpath_txt.setText(register + "?invite_code=" + inviteCode);
        // pics is filled before initView runs, so this count matches the picture list.
        selectImg_txt.setText("共" + pics.size() + "张图片");
    }
}
