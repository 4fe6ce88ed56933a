/*
 * Gson type token for reading a JSON array into ArrayList<HomeImgBean>, used by CarInforCallback.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

final class HomeImgListToken extends TypeToken<ArrayList<HomeImgBean>> {
}
