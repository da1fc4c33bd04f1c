/*
 * Exchanges a typed card code through the server and shows the withdrawable balance. Both server
 * calls reply through one Handler keyed by what. The balance request runs on opening and after
 * each successful exchange, and the exchange request comes from the submit click. A successful
 * exchange clears the input and reloads the balance, so the shown amount follows the server.
 * initView needs the views bound, so onCreate sets the layout, binds, then initialises.
 */
package com.by.yuquan.app.myselft.exchange;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;

import java.util.HashMap;

/**
 * Shows the exchange screen, with a header link to ExchangeRecordActivity: a card code typed in
 * kami_edit is exchanged by sm_layout, and balance_txt shows the withdrawable balance.
 */
public class ExchangeMainActivity extends BaseActivity {
    @BindView(R.id.kami_edit)
    public EditText kami_edit;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.balance_txt)
    public TextView balance_txt;

    /** what 0: the balance reply; what 1: the exchange reply (null after a network error). */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            HashMap reply = (HashMap) msg.obj;
            switch (msg.what) {
                case 0:
                    // String.valueOf turns a missing code into "null", which fails the check and
                    // leaves the old balance text in place instead of throwing.
                    if (reply != null && "0".equals(String.valueOf(reply.get("code")))) {
                        balance_txt.setText("可提现余额：" + ((HashMap) reply.get("data")).get("ketixian"));
                    }
                    break;
                case 1:
                    if (reply == null) {
                        ToastUtils.showCenter(ExchangeMainActivity.this, "网络异常，请稍后重试");
                        break;
                    }
                    // The server message is shown for success and failure alike; only code "0"
                    // clears the input and refreshes the balance.
                    ToastUtils.showCenter(ExchangeMainActivity.this, String.valueOf(reply.get("msg")));
                    if ("0".equals(String.valueOf(reply.get("code")))) {
                        kami_edit.setText("");
                        loadBalance();
                    }
                    break;
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // here because the Handler is not subclassed.
            return false;
        }
    });

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchangemainactivity_layout);
        // Binding must follow setContentView, since it looks views up in the content just set.
        unbinder= ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        setTitleName("兑换记录");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text.setText("兑换记录");
        right_text_layout.setVisibility(View.VISIBLE);
        loadBalance();
    }

    private void loadBalance() {
        MySelfService.getInstance(this).getBalance(reply(handler, 0));
    }

    @Override
    public void onClick(View v) {

    }
    @OnClick(R.id.right_text_layout)
    public void onExchanggeRecordClick() {
        Intent intent = new Intent(ExchangeMainActivity.this,ExchangeRecordActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.sm_layout)
    public void smClick() {
        String code = kami_edit.getText().toString().trim();
        // The code is trimmed first, so input made only of spaces counts as empty and no request
        // is sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCenter(this, "请输入卡密");
            return;
        }
        MySelfService.getInstance(this).exchange(code, reply(handler, 1));
    }
}
