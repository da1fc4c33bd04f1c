/*
 * Part of the stand-in server (see StubServer): profit, balance, withdrawal, withdrawal account and
 * card exchange endpoints.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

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
            if (amount.signum() <= 0 || amount.scale() > 2 || amount.compareTo(ketixian) > 0) {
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

        // A card of the data file's "cards" adds its value to the withdrawable balance, once.
        s.route("/user/exchange", r -> {
            JsonObject user = r.user();
            JsonObject card = null;
            for (JsonElement element : s.data.getAsJsonArray("cards")) {
                if (element.getAsJsonObject().get("code").getAsString().equals(r.get("code").trim())) {
                    card = element.getAsJsonObject();
                }
            }
            if (card == null) {
                throw new StubServer.Refusal(1, "卡密不存在");
            }
            if (card.get("used").getAsBoolean()) {
                throw new StubServer.Refusal(1, "卡密已被使用");
            }
            card.addProperty("used", true);
            JsonObject balance = user.getAsJsonObject("balance");
            BigDecimal value = new BigDecimal(card.get("value").getAsString());
            balance.addProperty("ketixian", new BigDecimal(balance.get("ketixian").getAsString()).add(value).setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("code", card.get("code").getAsString());
            record.addProperty("value", value.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            if (!user.has("exchanges")) {
                user.add("exchanges", new JsonArray());
            }
            user.getAsJsonArray("exchanges").add(record);
            return new StubServer.Done("兑换成功，" + record.get("value").getAsString() + "元已到账", balance);
        });

        s.route("/user/exchange/records", r -> r.user().has("exchanges") ? r.user().get("exchanges") : new JsonArray());
    }
}
