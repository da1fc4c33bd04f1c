/*
 * Runs a goods search and lists the result. search asks the server for page 1 and turns the reply
 * into a handler message: what 0 carries the list, what 1 carries text. The page's handler passes
 * that message to show, which fills the adapter or toasts the text. Each row shows a picture, a
 * title and a price line, and a tap opens ShopInfoActivity with the goods id. goods is the
 * adapter's only state, and setGoods replaces it whole.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.shopinfo.ShopInfoActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/** The goods a search found: picture, title and prices; a tap opens the product page. */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {
    /**
     * Refilled by setGoods from the caller's list, so later changes to that list do not appear
     * until setGoods runs again.
     */
    private final ArrayList<HashMap> goods = new ArrayList<>();

    /**
     * Asks the server for the first page of goods whose title holds keyword, of platform ("" all);
     * the handler gets what 0 with the goods list, or what 1 with the message to show.
     */
    public static void search(Context context, String keyword, String platform, Lifeful lifeful, final Handler handler) {
        // Wrapped in OnLoadLifefulListener with lifeful, so the reply is passed on only while that
        // page is alive.
        MySelfService.getInstance(context).searchGoods(keyword, platform, 1, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap backData) {
                // Only a code whose string form is exactly "0" counts as success; any other code
                // sends the server's msg as what 1.
                if ("0".equals(String.valueOf(backData.get("code")))) {
                    // Expects data to be a map holding list; that list becomes msg.obj for show.
                    handler.obtainMessage(0, ((HashMap) backData.get("data")).get("list")).sendToTarget();
                } else {
                    handler.obtainMessage(1, String.valueOf(backData.get("msg"))).sendToTarget();
                }
            }

            @Override
            public void fail(HashMap backMsg) {
                // Network failures also use what 1, with a fixed message, so show toasts them the
                // same way as server errors.
                handler.obtainMessage(1, "网络异常，请稍后重试").sendToTarget();
            }
        }, lifeful));
    }

    /** Shows what search sent: the goods (nomessage when there are none), or the message as a toast. */
    public void show(Message msg, View nomessage) {
        if (msg.what == 0) {
            ArrayList<HashMap> list = (ArrayList<HashMap>) msg.obj;
            setGoods(list);
            // An empty result shows the placeholder view; any non-empty result hides it.
            nomessage.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // An error leaves the current list and the placeholder as they were.
            ToastUtils.showCenter(nomessage.getContext(), String.valueOf(msg.obj));
        }
    }

    public void setGoods(ArrayList<HashMap> list) {
        goods.clear();
        // A null list simply empties the adapter.
        if (list != null) {
            goods.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final HashMap item = goods.get(position);
        holder.title.setText(String.valueOf(item.get("title")));
        // String concatenation prints a missing field as "null".
        holder.price.setText("券后¥" + item.get("after_price") + "  原价¥" + item.get("price") + "  销量" + item.get("sales"));
        Glide.with(holder.pic.getContext()).load(String.valueOf(item.get("pic"))).into(holder.pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), ShopInfoActivity.class);
                // The id goes as a string extra, the same form in which ActivityManager passes
                // entry values.
                intent.putExtra("id", String.valueOf(item.get("id")));
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Finds the three views once per holder, so binding does not search the layout each time.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;
        final TextView price;

        Holder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.goods_pic);
            title = itemView.findViewById(R.id.goods_title);
            price = itemView.findViewById(R.id.goods_price);
        }
    }
}
