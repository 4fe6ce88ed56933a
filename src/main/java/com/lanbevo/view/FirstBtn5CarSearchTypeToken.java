/*
 * Gives Gson the ArrayList<CarInformation> type it needs for car search results.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.CarInformation;

import java.util.ArrayList;

final class FirstBtn5CarSearchTypeToken extends TypeToken<ArrayList<CarInformation>> {
}
