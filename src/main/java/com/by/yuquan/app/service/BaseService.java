/*
 * Sends each API call as a form POST on a shared thread pool. post reads the token and builds the
 * address on the calling thread, then a worker runs request, which writes the form, reads the body
 * and converts it through toJava. success or fail is called on that worker thread, not on the
 * caller's. Any exception in request, from a network error to a body that is not a JSON object,
 * reaches fail as a map with code -1 and the exception message.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.app.model.UserInfoUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to Url's API address on a background thread, with the saved TOKEN, and hands the
 * listener the JSON reply as nested HashMap / ArrayList (whole numbers as Integer). A network error
 * or a reply that is no JSON object ends in fail.
 */
public class BaseService {
    /**
     * Shared by every service instance; a cached pool makes threads as calls need them and reuses
     * idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    protected final Context context;

    protected BaseService(Context context) {
        // Holds the application context, so a service kept longer than a page does not keep that
        // page.
        this.context = context.getApplicationContext();
    }

    protected void post(final String path, final OnLoadListener<HashMap> listener, final String... keyValues) {
        // The token and address are read when post is called, not when the worker runs, so a
        // logout after the call does not change that request.
        final String token = UserInfoUtils.getInstance(context).getToken();
        final String address = Url.getInstance().API_URL + path;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap reply;
                try {
                    reply = request(address, token, keyValues);
                } catch (Exception e) {
                    // The failure map follows the server's code and msg shape; String.valueOf
                    // turns a null message into "null".
                    HashMap error = new HashMap();
                    error.put("code", -1);
                    error.put("msg", String.valueOf(e.getMessage()));
                    if (listener != null) {
                        listener.fail(error);
                    }
                    return;
                }
                // With a null listener, the call runs and its result is dropped.
                if (listener != null) {
                    listener.success(reply);
                }
            }
        });
    }

    private static HashMap request(String address, String token, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        // keyValues are read in pairs, key then value; a lone last key is dropped and a null value
        // is sent empty, so ("a","1","b",null) gives "a=1&b=".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1] == null ? "" : keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // Sent as a header named token on every call.
        connection.setRequestProperty("token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        int status = connection.getResponseCode();
        // A status of 400 or more reads the error stream, so a JSON error body still reaches the
        // listener through success; that stream can be null, which leaves the body empty.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
        }
        connection.disconnect();
        JsonElement json = JsonParser.parseString(body.toString("UTF-8"));
        // Anything that is not a JSON object, including an empty body, throws here, and post
        // reports it through fail.
        if (!json.isJsonObject()) {
            throw new IllegalStateException("not a JSON object: " + status);
        }
        return (HashMap) toJava(json);
    }

    /**
     * JSON null becomes Java null, an object a HashMap and an array an ArrayList, converted
     * recursively.
     */
    static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // Each number takes the smallest exact type: 3 and 2.0 give Integer 3 and 2,
            // 3000000000 gives Long, and 1.5 gives Double.
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                return number.intValueExact();
            } catch (ArithmeticException notInt) {
                try {
                    return number.longValueExact();
                } catch (ArithmeticException notLong) {
                    return number.doubleValue();
                }
            }
        }
        // Anything else is a JSON string, returned as it is.
        return primitive.getAsString();
    }
}
