/*
 * Captures ArrayList<GoodsInformation> as a runtime type so Gson builds typed list elements.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.GoodsInformation;

import java.util.ArrayList;

final class FirstBtn4GoodsListTypeToken extends TypeToken<ArrayList<GoodsInformation>> {
}
