/*
 * Compares the server's newest version with the installed versionCode and reports the result
 * through the caller's handler, optionally prompting for a download. Each getInstance returns a
 * new object bound to the given context. The reply is not assumed to arrive on the main thread, so
 * the dialog is posted to a main-looper handler. A failed request sends nothing to the handler.
 */
package com.by.yuquan.app.base.appupdate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the server for the newest version: what 0 (newer than this app) or 201 (none) to the
 * handler; forced, a newer version also shows the update dialog that opens its download address.
 */
public class UpdateAppUtil {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateAppUtil(Context context) {
        this.context = context;
    }

    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    public void updateApp(final boolean force, final Handler handler) {
        MySelfService.getInstance(context).getNewVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Missing or non-map data counts as no newer version, so the handler gets 201.
                final HashMap data = msg.get("data") instanceof HashMap ? (HashMap) msg.get("data") : null;
                boolean newer = data != null && isNewer(String.valueOf(data.get("version_code")));
                if (handler != null) {
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
                // Without force, only the handler learns of the update, and the caller decides
                // what to show.
                if (force && newer) {
                    mainHandler.post(() -> showDialog(data));
                }
            }

            @Override
            public void fail(HashMap msg) {
            }
        });
    }

    private boolean isNewer(String versionCode) {
        try {
            int current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            // A version_code of 12 against an installed 11 is newer. A non-numeric code, including
            // "null" from a missing value, throws and counts as not newer.
            return Integer.parseInt(versionCode) > current;
        } catch (Exception e) {
            return false;
        }
    }

    private void showDialog(final HashMap data) {
        new CommomDialog(context, R.style.dialog, String.valueOf(data.get("content")), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(data.get("url"))));
                    // Needed because context need not be an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }).setTitle("发现新版本 " + data.get("version_name")).show();
    }
}
