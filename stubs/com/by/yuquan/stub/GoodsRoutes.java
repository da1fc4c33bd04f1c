/*
 * Part of the stand-in server (see StubServer): goods search and goods detail endpoints.
 */
package com.by.yuquan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class GoodsRoutes {
    static final int PAGE_SIZE = 20;

    static void register(final StubServer s) {
        // The goods whose title holds the keyword, of one platform (type) or all, a page of 20.
        s.route("/goods/search", r -> {
            String keyword = r.get("keyword").trim();
            if (keyword.isEmpty()) {
                throw new StubServer.Refusal(1, "请输入搜索内容");
            }
            int page;
            try {
                page = Math.max(1, Integer.parseInt(r.get("page")));
            } catch (NumberFormatException e) {
                page = 1;
            }
            JsonArray found = new JsonArray();
            for (JsonElement element : s.data.getAsJsonArray("goods")) {
                JsonObject goods = element.getAsJsonObject();
                if (goods.get("title").getAsString().contains(keyword)
                        && (r.get("platform").isEmpty() || r.get("platform").equals(goods.get("type").getAsString()))) {
                    found.add(goods);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < found.size() && i < page * PAGE_SIZE; i++) {
                list.add(found.get(i));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("list", list);
            data.put("total", found.size());
            data.put("page", page);
            return data;
        });

        s.route("/goods/detail", r -> {
            for (JsonElement element : s.data.getAsJsonArray("goods")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(r.get("id"))) {
                    return element;
                }
            }
            throw new StubServer.Refusal(1, "商品不存在");
        });
    }
}
