/*
 * Requests the user's exchange records in onCreate. The handler then adds one row per record,
 * showing code, value and time, to record_list, and shows the empty-notice view only when there
 * are no records.
 */
package com.by.yuquan.app.myselft.exchange;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;

import java.util.ArrayList;
import java.util.HashMap;

/** The user's exchanges from the server (code, value, time), or 暂无兑换记录 when there are none. */
public class ExchangeRecordActivity extends BaseActivity {
    /**
     * msg.what is ignored; msg.obj is taken as the whole reply, and a null reply or a non-list
     * data gives an empty list.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            HashMap reply = (HashMap) msg.obj;
            ArrayList records = reply != null && reply.get("data") instanceof ArrayList ? (ArrayList) reply.get("data") : new ArrayList();
            LinearLayout list = findViewById(R.id.record_list);
            for (Object item : records) {
                HashMap record = (HashMap) item;
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_my_menu, list, false);
                // A record with code "A1", value 5 and time "t" shows as "A1  +5元  t".
                row.setText(record.get("code") + "  +" + record.get("value") + "元  " + record.get("time"));
                list.addView(row);
            }
            // The empty notice shows for zero records and hides otherwise.
            findViewById(R.id.nomessage_txt).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            return false;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
        setTitleName("兑换记录");
        // The request runs once per activity creation, so rows are added once and never cleared.
        MySelfService.getInstance(this).getExchangeRecords(reply(handler, 0));
    }

    @Override
    public void onClick(View v) {
    }
}
