/*
 * Part of the stand-in server (see StubServer): profit, balance, withdrawal and withdrawal account endpoints.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

class ProfitRoutes {
    static void register(final StubServer s) {
        s.route("/user/profit", r -> r.user().get("profit"));

        s.route("/user/balance", r -> r.user().get("balance"));

        s.route("/user/withdraw", r -> {
            JsonObject user = r.user();
            JsonObject balance = user.getAsJsonObject("balance");
            BigDecimal ketixian = new BigDecimal(balance.get("ketixian").getAsString());
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.get("amount"));
            } catch (NumberFormatException e) {
                throw new StubServer.Refusal(1, "提现金额不正确");
            }
            if (amount.signum() <= 0 || amount.compareTo(ketixian) > 0) {
                throw new StubServer.Refusal(1, "提现金额不正确");
            }
            if (user.get("withdraw_to").getAsString().isEmpty()) {
                throw new StubServer.Refusal(1, "请先添加提现账号");
            }
            BigDecimal tixianzhong = new BigDecimal(balance.get("tixianzhong").getAsString());
            balance.addProperty("ketixian", ketixian.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            balance.addProperty("tixianzhong", tixianzhong.add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return balance;
        });

        s.route("/user/bind_zfb", r -> {
            JsonObject user = r.user();
            String name = r.get("name").trim();
            String account = r.get("account").trim();
            if (name.isEmpty()) {
                throw new StubServer.Refusal(1, "真实姓名不能为空");
            }
            if (account.isEmpty()) {
                throw new StubServer.Refusal(1, "支付宝账号不能为空");
            }
            s.useCode(user.get("mobile").getAsString(), "update", r.get("code"));
            user.addProperty("withdraw_to", account);
            user.addProperty("withdraw_name", name);
            return s.userInfo(user, null);
        });
    }
}
