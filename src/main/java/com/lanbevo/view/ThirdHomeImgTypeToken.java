/*
 * Gson type token for parsing a JSON array into ArrayList of HomeImgBean.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

final class ThirdHomeImgTypeToken extends TypeToken<ArrayList<HomeImgBean>> {
}
