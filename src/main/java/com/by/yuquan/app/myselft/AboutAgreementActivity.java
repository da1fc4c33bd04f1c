/*
 * Shows one agreement text. The title is chosen from the "type" extra, and the agreement for that
 * type is then requested. A reply with code 0 and a data map replaces the title and renders the
 * data's content as HTML.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/** The agreement of extra type: 1 privacy policy, 2 user agreement, 3 trade agreement. */
public class AboutAgreementActivity extends BaseActivity {
    private TextView content;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_agreement);
        content = findViewById(R.id.agreement_content);
        handler = new Handler();
        String type = getIntent().getStringExtra("type");
        // Any type other than "1" or "2", including a missing extra, gets the trade-agreement
        // title.
        setTitleName("1".equals(type) ? "隐私政策" : "2".equals(type) ? "用户协议" : "交易协议");
        MySelfService.getInstance(this).getAgreement(type, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                // Only a code-0 reply whose data is a map is used; a failure or any other reply
                // leaves the preset title and an empty body.
                if ("0".equals(String.valueOf(msg.get("code"))) && msg.get("data") instanceof HashMap) {
                    final HashMap data = (HashMap) msg.get("data");
                    // The handler was created in onCreate on the main thread, so posting to it
                    // moves the view updates there whatever thread the callback runs on.
                    handler.post(() -> {
                        setTitleName(String.valueOf(data.get("title")));
                        content.setText(Html.fromHtml(String.valueOf(data.get("content"))));
                    });
                }
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
