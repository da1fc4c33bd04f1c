/*
 * Part of the stand-in server (see StubServer): my tab, settings, about and customer service endpoints.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonObject;

class MyRoutes {
    static void register(final StubServer s) {
        s.route("/agreement", r -> {
            JsonObject agreement = s.data.getAsJsonObject("agreements").getAsJsonObject(r.get("type"));
            if (agreement == null) {
                throw new StubServer.Refusal(1, "协议不存在");
            }
            return agreement;
        });

        s.route("/app/version", r -> s.data.get("version"));
    }
}
