/*
 * Sends GET and POST requests through one shared AsyncHttpClient. Each relative path becomes a
 * full endpoint URL through WlRequest.apiUrl, and the URL and parameters are written to this
 * package's Logger before the request is dispatched. The static block sets the user agent and
 * creates the logger once, when the class loads, so every later call uses both.
 */
package com.lanbevo.base;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

public final class ApiClient {
    /**
     * One client serves all calls, so the user agent set in the static block applies to every
     * request sent from here.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    private static Logger logger = null;
    static {
        client.setUserAgent("freightUserAgentAndroid");
        logger = Logger.getInstance("HttpUtil");
    }

    private static String buildUrl(String relativeUrl) {
        return WlRequest.apiUrl(relativeUrl);
    }


    public static void get(String relativeUrl, RequestParams requestParas,
                           ResponseHandlerInterface responseHandler) {
        logger.log("get url:" + buildUrl(relativeUrl) + "||参数:"
                + (requestParas != null ? requestParas.toString() : "params is null"));
        client.get(buildUrl(relativeUrl), requestParas, responseHandler);
    }

    public static void post(String relativeUrl, RequestParams requestParas,
                            ResponseHandlerInterface responseHandler) {
        logger.log("post url:" + buildUrl(relativeUrl) + "||参数:"
                + (requestParas != null ? requestParas.toString() : "params is null"));
        client.post(buildUrl(relativeUrl), requestParas, responseHandler);
    }
}
