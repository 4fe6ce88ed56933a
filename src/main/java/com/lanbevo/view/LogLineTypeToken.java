/*
 * Supplies Gson the generic type ArrayList<LogLineBean>, which erasure would otherwise lose.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.LogLineBean;

import java.util.ArrayList;

final class LogLineTypeToken extends TypeToken<ArrayList<LogLineBean>> {
}
