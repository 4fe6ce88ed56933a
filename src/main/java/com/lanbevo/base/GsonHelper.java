/*
 * Holds the shared date pattern and a GsonBuilder carrying this package's Date, Integer, Float and
 * Double deserializers, and converts an org.json JSONObject into an instance of a given class
 * through them.
 */
package com.lanbevo.base;

import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class GsonHelper{
    
    /**
     * Read by DateAdapter for every Date field; it follows the device's default locale.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    static GsonBuilder gson = (new GsonBuilder()).registerTypeAdapter(Date.class, new DateAdapter()).registerTypeAdapter(Integer.class, new IntegerAdapter()).registerTypeAdapter(Float.class, new FloatAdapter()).registerTypeAdapter(Double.class, new DoubleAdapter());

    public static Object fromJson(JSONObject json, Class<?> type) {
        // A new Gson is built from the builder on each call, and the conversion goes through the
        // JSONObject's string form.
        return gson.create().fromJson(json.toString(), type);
    }


}
