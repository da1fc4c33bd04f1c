/*
 * Part of the stand-in server (see StubServer): my tab, settings, about and customer service endpoints.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonObject;

class MyRoutes {
    private static final String[] PROFILE = {"nickname", "avatar", "realname", "sex", "birthday", "wx_number"};

    static void register(final StubServer s) {
        s.route("/agreement", r -> {
            JsonObject agreement = s.data.getAsJsonObject("agreements").getAsJsonObject(r.get("type"));
            if (agreement == null) {
                throw new StubServer.Refusal(1, "协议不存在");
            }
            return agreement;
        });

        s.route("/app/version", r -> s.data.get("version"));

        s.route("/service/info", r -> s.data.get("service"));

        s.route("/user/income", r -> r.user().get("income"));

        s.route("/user/change", r -> {
            JsonObject user = r.user();
            boolean changed = false;
            for (String key : PROFILE) {
                if (!r.get(key).trim().isEmpty()) {
                    user.addProperty(key, r.get(key).trim());
                    changed = true;
                }
            }
            // Empty values are the ones left as they are; all six empty is the real-name page
            // clearing the real name, the one value the app sends empty.
            if (!changed) {
                user.addProperty("realname", "");
            }
            return s.userInfo(user, null);
        });

        s.route("/user/privacy", r -> {
            JsonObject user = r.user();
            JsonObject result = new JsonObject();
            result.add("if_show_user", user.get("if_show_user"));
            result.add("if_show_order", user.get("if_show_order"));
            return result;
        });

        s.route("/user/privacy/set", r -> {
            JsonObject user = r.user();
            String type = r.get("type");
            String value = r.get("value");
            if (!type.equals("user") && !type.equals("order")) {
                throw new StubServer.Refusal(1, "未知的设置项");
            }
            if (!value.equals("1") && !value.equals("0")) {
                throw new StubServer.Refusal(1, "设置值不正确");
            }
            user.addProperty("if_show_" + type, value);
            return null;
        });

        s.route("/user/change_pwd", r -> {
            JsonObject user = r.user();
            if (!r.get("mobile").equals(user.get("mobile").getAsString())) {
                throw new StubServer.Refusal(1, "手机号与账号不符");
            }
            if (r.get("password").length() < 6) {
                throw new StubServer.Refusal(1, "密码至少6位");
            }
            s.useCode(r.get("mobile"), "password", r.get("code"));
            user.addProperty("password", r.get("password"));
            return null;
        });

        s.route("/user/change_mobile", r -> {
            JsonObject user = r.user();
            if (!r.get("old_mobile").equals(user.get("mobile").getAsString())) {
                throw new StubServer.Refusal(1, "原手机号与账号不符");
            }
            if (!r.get("mobile").matches("1\\d{10}")) {
                throw new StubServer.Refusal(1, "手机号格式不正确");
            }
            JsonObject owner = s.findUser("mobile", r.get("mobile"));
            if (owner != null && owner != user) {
                throw new StubServer.Refusal(1, "该手机号已绑定其他账号");
            }
            s.useCode(r.get("mobile"), "change_mobile", r.get("code"));
            user.addProperty("mobile", r.get("mobile"));
            return s.userInfo(user, null);
        });

        // As in /login/wx, the stand-in can't ask WeChat: the authorisation code is taken as the openid.
        s.route("/user/bind_wx", r -> {
            JsonObject user = r.user();
            if (r.get("code").isEmpty()) {
                throw new StubServer.Refusal(1, "授权失败");
            }
            String openid = r.get("code");
            JsonObject owner = s.findUser("wx_openid", openid);
            if (owner != null && owner != user) {
                throw new StubServer.Refusal(1, "该微信已绑定其他账号");
            }
            user.addProperty("wx_openid", openid);
            return s.userInfo(user, null);
        });
    }
}
