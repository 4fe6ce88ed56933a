/*
 * Captures ArrayList<CarInformation> as a runtime type so Gson parses typed car entries.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.CarInformation;

import java.util.ArrayList;

final class FirstBtn5CarListTypeToken extends TypeToken<ArrayList<CarInformation>> {
}
