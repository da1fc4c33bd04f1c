/*
 * Part of the stand-in server (see StubServer): my tab, settings, about and customer service endpoints.
 */
package com.by.yuquan.stub;

class MyRoutes {
    static void register(final StubServer s) {
    }
}
