/*
 * Part of the stand-in server (see StubServer): profit, balance, withdrawal and withdrawal account endpoints.
 */
package com.by.yuquan.stub;

class ProfitRoutes {
    static void register(final StubServer s) {
    }
}
