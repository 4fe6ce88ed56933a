package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

/**
 * @Description: 首页图片
 */
final class LogisticsImageListType extends TypeToken<ArrayList<HomeImgBean>> {
}
