package com.lanbevo.base;

import com.a.a.a.a_2;
import com.a.a.a.f;
import com.a.a.a.i;

public final class ApiClient {
    private static a_2 client = new a_2();
    private static Logger logger = null;
    static {
        client.a();
        client.a("freightUserAgentAndroid");
        logger = Logger.getInstance("HttpUtil");
    }

    private static String buildUrl(String relativeUrl) {
        return "http://www.freight.example:8080/api/" + relativeUrl;
    }


    public static void get(String relativeUrl, i requestParas,
                           f responseHandler) {
        logger.log("get url:" + buildUrl(relativeUrl) + "||参数:"
                + (requestParas != null ? requestParas.toString() : "params is null"));
        client.a(buildUrl(relativeUrl), requestParas, responseHandler);
    }

    public static void post(String relativeUrl, i requestParas,
                            f responseHandler) {
        logger.log("post url:" + buildUrl(relativeUrl) + "||参数:"
                + (requestParas != null ? requestParas.toString() : "params is null"));
        client.b(buildUrl(relativeUrl), requestParas, responseHandler);
    }
}
