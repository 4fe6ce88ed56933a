/*
 * Gson TypeToken that captures ArrayList<HomeImgBean> so that HomeImgCallback can deserialize a
 * generic list.
 */
package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

final class HomeImgListType extends TypeToken<ArrayList<HomeImgBean>> {
}
