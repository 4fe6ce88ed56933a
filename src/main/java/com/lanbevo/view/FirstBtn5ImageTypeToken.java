/*
 * Gives Gson the ArrayList<HomeImgBean> type for parsing the banner image list.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

final class FirstBtn5ImageTypeToken extends TypeToken<ArrayList<HomeImgBean>> {
}
