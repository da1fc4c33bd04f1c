/*
 * Part of the stand-in server (see StubServer): app config, login and session endpoints.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class LoginRoutes {
    static void register(final StubServer s) {
        s.route("/app/config", r -> s.data.get("config"));

        s.route("/login/pwd", r -> {
            JsonObject user = s.findUser("mobile", r.get("mobile"));
            if (user == null || r.get("password").isEmpty() || !user.get("password").getAsString().equals(r.get("password"))) {
                throw new StubServer.Refusal(1, "账号或密码错误");
            }
            return s.userInfo(user, s.newToken(user));
        });

        // The stand-in can't reach WeChat: the authorisation code is taken as the user's openid.
        s.route("/login/wx", r -> {
            if (r.get("code").isEmpty()) {
                throw new StubServer.Refusal(1, "微信授权失败");
            }
            JsonObject user = s.findUser("wx_openid", r.get("code"));
            if (user == null) {
                user = newUser(s, "", r.get("code"));
            }
            JsonObject info = s.userInfo(user, s.newToken(user));
            boolean noMobile = user.get("mobile").getAsString().isEmpty();
            String must = s.data.getAsJsonObject("config").get("wx_must_bind_mobile").getAsString();
            info.addProperty("mustBindMobile", noMobile && "1".equals(must) ? "1" : "0");
            JsonArray tags = new JsonArray();
            tags.add("biz_" + user.get("biz_id").getAsString());
            tags.add("uid_" + user.get("uid").getAsString());
            info.add("push_tags", tags);
            return info;
        });

        s.route("/login/sms", r -> {
            s.useCode(r.get("mobile"), "login", r.get("code"));
            return login(s, r.get("mobile"));
        });

        s.route("/login/jverify", r -> login(s, verifiedMobile(r.get("loginToken"))));

        s.route("/user/bind_mobile", r -> {
            JsonObject user = bindTarget(s, r);
            s.useCode(r.get("mobile"), "bind", r.get("code"));
            return bind(s, r, user, r.get("mobile"));
        });

        s.route("/user/bind_mobile_jverify", r -> bind(s, r, bindTarget(s, r), verifiedMobile(r.get("loginToken"))));

        s.route("/user/info", r -> s.userInfo(r.user(), null));

        s.route("/user/invitation", r -> {
            JsonObject user = r.user();
            JsonObject result = new JsonObject();
            result.addProperty("invite_code", user.get("invite_code").getAsString());
            result.addProperty("referrer", user.get("referrer").getAsString());
            return result;
        });

        s.route("/sms/send", r -> {
            if (!r.get("mobile").matches("1\\d{10}")) {
                throw new StubServer.Refusal(1, "手机号格式不正确");
            }
            s.newCode(r.get("mobile"), r.get("type"));
            return null;
        });
    }

    /** The account of the mobile (a new one when unknown) with a new session. */
    private static JsonObject login(StubServer s, String mobile) {
        JsonObject user = s.findUser("mobile", mobile);
        if (user == null) {
            user = newUser(s, mobile, "");
        }
        return s.userInfo(user, s.newToken(user));
    }

    /** The account that bind_token names, else the session's. */
    private static JsonObject bindTarget(StubServer s, StubServer.Request r) {
        String token = r.get("bind_token").isEmpty() ? r.token : r.get("bind_token");
        JsonObject user = s.userOfToken(token);
        if (user == null) {
            throw new StubServer.Refusal(401, "请先登录");
        }
        return user;
    }

    private static JsonObject bind(StubServer s, StubServer.Request r, JsonObject user, String mobile) {
        JsonObject owner = s.findUser("mobile", mobile);
        if (owner != null && owner != user) {
            throw new StubServer.Refusal(1, "该手机号已绑定其他账号");
        }
        user.addProperty("mobile", mobile);
        return s.userInfo(user, r.get("bind_token").isEmpty() ? r.token : r.get("bind_token"));
    }

    /** The number the sign-in service verified: its login token is "jv:" + the number. */
    private static String verifiedMobile(String loginToken) {
        if (!loginToken.matches("jv:1\\d{10}")) {
            throw new StubServer.Refusal(1, "一键登录校验失败");
        }
        return loginToken.substring(3);
    }

    private static JsonObject newUser(StubServer s, String mobile, String openid) {
        long uid = 0;
        for (JsonElement element : s.data.getAsJsonArray("users")) {
            uid = Math.max(uid, element.getAsJsonObject().get("uid").getAsLong());
        }
        JsonObject user = s.data.getAsJsonObject("new_user").deepCopy();
        user.addProperty("uid", uid + 1);
        user.addProperty("mobile", mobile);
        user.addProperty("password", "");
        user.addProperty("wx_openid", openid);
        user.addProperty("invite_code", "YQ" + (uid + 1));
        s.data.getAsJsonArray("users").add(user);
        return user;
    }
}
