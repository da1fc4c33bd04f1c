package com.by.yuquan.app.base.share.sharewx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xu.my_library.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The WeChat SDK entry: the app's registered IWXAPI and the share calls. */
public class ShareUtils {
    public static final String APP_ID = "wx_app_id";
    /** The handler message of savePictures. */
    public static final int SAVED = 100;
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static ShareUtils instance;
    private final Context context;
    private final IWXAPI wxapi;

    private ShareUtils(Context context) {
        this.context = context.getApplicationContext();
        wxapi = WXAPIFactory.createWXAPI(this.context, APP_ID, false);
        wxapi.registerApp(APP_ID);
    }

    public static synchronized ShareUtils getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ShareUtils(context);
        }
        return instance;
    }

    public IWXAPI getWxapi() {
        return wxapi;
    }

    public boolean isWeiXinAppInstall() {
        return wxapi.isWXAppInstalled();
    }

    /** Sends text to WeChat: scene SendMessageToWX.Req.WXSceneSession (a friend) or WXSceneTimeline (moments). */
    public boolean shareText(String text, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage message = new WXMediaMessage(textObject);
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        return wxapi.sendReq(req);
    }

    /** Hands text to QQ through the system share; false when QQ is not installed. */
    public boolean shareToQQ(Activity activity, String text) {
        if (!Tools.isAppAvilible(context, QQ_PACKAGE)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(QQ_PACKAGE);
        activity.startActivity(intent);
        return true;
    }

    /**
     * Downloads each picture and writes it to the app's pictures folder, on a background thread;
     * then sends the handler what SAVED with arg1 the number saved.
     */
    public void savePictures(final ArrayList<String> urls, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int saved = 0;
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                for (String url : urls) {
                    try {
                        Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
                        File file = new File(dir, Uri.parse(url).getLastPathSegment().replaceAll("\\.\\w+$", "") + ".jpg");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        }
                        saved++;
                    } catch (Exception e) {
                        // this picture could not be had; the count tells the page
                    }
                }
                handler.obtainMessage(SAVED, saved, urls.size()).sendToTarget();
            }
        }).start();
    }
}
