/*
 * Calls LoginService against the StubRule's server and inspects the raw reply maps handed to an
 * OnLoadListener. One listener stores the latest success and fail reply in one-slot arrays, and
 * awaitReply runs the main looper until either is set. The tests cover integer values inside
 * nested maps and the saved token being sent after a login. They also cover a stopped server and a
 * reply body that is a JSON array rather than an object.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;

/** The network layer: replies as nested maps and lists, the saved token, and its failures. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    @Rule
    public StubRule stub = new StubRule();

    /**
     * Each slot holds the latest reply of its kind; a test clears success[0] before a new call so
     * that awaitReply waits for the fresh reply.
     */
    private final HashMap[] success = new HashMap[1];
    private final HashMap[] fail = new HashMap[1];
    private final OnLoadListener<HashMap> listener = new OnLoadListener<HashMap>() {
        @Override
        public void success(HashMap msg) {
            success[0] = msg;
        }

        @Override
        public void fail(HashMap msg) {
            fail[0] = msg;
        }
    };

    /**
     * Replies come in on other threads and are delivered through the main looper, which
     * StubRule.waitFor runs until a slot is filled or ten seconds pass.
     */
    private void awaitReply() throws Exception {
        StubRule.waitFor(() -> success[0] != null || fail[0] != null);
    }

    @Test
    public void replyComesAsNestedMapsWithIntegersAndTheSavedTokenIsSent() throws Exception {
        LoginService.getInstance(stub.app).getAppConfig(listener);
        awaitReply();
        assertEquals("0", String.valueOf(success[0].get("code")));
        ArrayList tabs = (ArrayList) ((HashMap) success[0].get("data")).get("tabs");
        // Type arrives as Integer 2, not 2.0, so numbers inside nested maps and lists keep integer
        // form.
        assertEquals(2, ((HashMap) tabs.get(0)).get("type"));

        // Without clearing, awaitReply would return at once on the config reply.
        success[0] = null;
        LoginService.getInstance(stub.app).getUserInfo(listener);
        awaitReply();
        // Before any login there is no token, and the server's refusal still arrives through
        // success, as code 401 in the body.
        assertEquals("401", String.valueOf(success[0].get("code")));

        // stub.login stores TOKEN and the other session keys just as the login page does, so the
        // next call carries that token.
        stub.login("13800000001", "123456");
        success[0] = null;
        LoginService.getInstance(stub.app).getUserInfo(listener);
        awaitReply();
        HashMap data = (HashMap) success[0].get("data");
        assertEquals(10001, data.get("uid"));
        // Biz_id is read through its string form, so an integer 1 or a string "1" passes, while
        // "1.0" would make Integer.valueOf throw.
        assertEquals(1, Integer.valueOf(String.valueOf(data.get("biz_id"))).intValue());
    }

    @Test
    public void unreachableServerEndsInFail() throws Exception {
        // Stopping the server before the call makes the connection fail, which has to reach fail
        // and never success.
        stub.server.stop();
        LoginService.getInstance(stub.app).getAppConfig(listener);
        awaitReply();
        assertTrue(fail[0] != null && success[0] == null);
    }

    @Test
    public void replyThatIsNoJsonObjectEndsInFail() throws Exception {
        // A second server on a free loopback port (port 0 lets the system pick one) answers every
        // path with a JSON array.
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            byte[] body = "[1,2]".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        other.start();
        try {
            SharedPreferencesUtils.put(stub.app, "ip_zdy_url", "http://127.0.0.1:" + other.getAddress().getPort());
            // Re-running applyServiceIp after saving the custom address rewrites Url's API_URL,
            // and the next line checks that before the request is made.
            AppApplication.applyServiceIp(stub.app);
            assertTrue(Url.getInstance().API_URL.startsWith("http://127.0.0.1:" + other.getAddress().getPort()));
            LoginService.getInstance(stub.app).getAppConfig(listener);
            awaitReply();
            assertTrue(fail[0] != null && success[0] == null);
        } finally {
            // Stopped without delay in finally, so a failed assertion does not leave the port
            // open.
            other.stop(0);
        }
    }
}
