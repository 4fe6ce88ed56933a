/*
 * Carries the generic type ArrayList<RunLineBean> so that Gson can deserialize the run-line list.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.RunLineBean;

import java.util.ArrayList;

final class RunLineListTypeToken extends TypeToken<ArrayList<RunLineBean>> {
}
