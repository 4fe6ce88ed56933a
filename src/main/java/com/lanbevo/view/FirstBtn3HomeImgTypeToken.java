/*
 * Gson type token that carries the generic ArrayList<HomeImgBean> type needed to deserialize
 * FirstBtn3Activity's banners.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

final class FirstBtn3HomeImgTypeToken
		extends TypeToken<ArrayList<HomeImgBean>>
{
}
