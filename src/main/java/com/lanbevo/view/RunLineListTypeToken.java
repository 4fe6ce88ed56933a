package com.lanbevo.view;

import com.lanbevo.bean.RunLineBean;

import java.util.ArrayList;

/**
 * The type argument ArrayList<RunLineBean> fixes the element type of the parsed run line list.
 */
final class RunLineListTypeToken extends com.google.gson.b.a_2<ArrayList<RunLineBean>> {
    final RunLineListResponseHandler owner;

    RunLineListTypeToken(RunLineListResponseHandler runLineListResponseHandler) {
        owner = runLineListResponseHandler;
    }
}
