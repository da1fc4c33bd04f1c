package com.by.yuquan.base;

/**
 * Addresses of the app's server. BASEURL and BIZID may change at run time (service IP setting,
 * login); setAttributeValue() then recomputes the API address that the services use.
 */
public class Url {
    private static Url instance;

    public String BASEURL = "http://test.service.example";
    public String BASE_HTML_URL = "http://test.service.example/dist/#";
    public int BIZID = 1;
    /** Root of every API call: BASEURL, the API version and the business id. */
    public String API_URL;

    private Url() {
        setAttributeValue();
    }

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void setAttributeValue() {
        API_URL = BASEURL + "/api/v" + AppUtils.getAppVersion() + "/" + BIZID;
    }
}
