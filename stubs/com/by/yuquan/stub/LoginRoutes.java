/*
 * Part of the stand-in server (see StubServer): app config, login and session endpoints.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonObject;

class LoginRoutes {
    static void register(final StubServer s) {
        s.route("/app/config", r -> s.data.get("config"));

        s.route("/login/pwd", r -> {
            JsonObject user = s.findUser("mobile", r.get("mobile"));
            if (user == null || !user.get("password").getAsString().equals(r.get("password"))) {
                throw new StubServer.Refusal(1, "账号或密码错误");
            }
            return s.userInfo(user, s.newToken(user));
        });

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
}
