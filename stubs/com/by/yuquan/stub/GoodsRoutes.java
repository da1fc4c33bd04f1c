/*
 * Part of the stand-in server (see StubServer): goods search and goods detail endpoints.
 */
package com.by.yuquan.stub;

class GoodsRoutes {
    static void register(final StubServer s) {
    }
}
