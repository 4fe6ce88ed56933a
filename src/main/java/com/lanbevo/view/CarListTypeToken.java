/*
 * Gives Gson the generic type ArrayList<CarListBean>, which erasure would otherwise hide.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.CarListBean;

import java.util.ArrayList;

final class CarListTypeToken extends TypeToken<ArrayList<CarListBean>> {
}
