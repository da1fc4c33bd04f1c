package com.by.yuquan.app.base;

import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Every page of the app: the shared title bar (include_title_bar) whose back closes the page, and
 * the ButterKnife unbinder released on destroy.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {
    protected Unbinder unbinder;

    public void setTitleName(String name) {
        TextView title = findViewById(R.id.title_center);
        if (title != null) {
            title.setText(name);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    /** Hands a service reply to handler as what while the page is alive; a network error as a null reply. */
    protected OnLoadListener<HashMap> reply(final Handler handler, final int what) {
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.obtainMessage(what, msg).sendToTarget();
            }

            @Override
            public void fail(HashMap msg) {
                handler.obtainMessage(what, null).sendToTarget();
            }
        }, this);
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
