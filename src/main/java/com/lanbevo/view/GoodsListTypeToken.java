/*
 * Gson type token that carries the generic type ArrayList<GoodsInformation> for parsing.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.GoodsInformation;

import java.util.ArrayList;

final class GoodsListTypeToken extends TypeToken<ArrayList<GoodsInformation>> {
}
