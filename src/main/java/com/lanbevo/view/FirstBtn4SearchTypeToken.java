/*
 * Gives Gson the full ArrayList<GoodsInformation> type for parsing search results.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.GoodsInformation;

import java.util.ArrayList;

final class FirstBtn4SearchTypeToken extends TypeToken<ArrayList<GoodsInformation>> {
}
