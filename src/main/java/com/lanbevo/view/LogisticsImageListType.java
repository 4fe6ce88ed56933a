package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

/**
 * @Description: 首页图片
 */
final class LogisticsImageListType extends TypeToken<ArrayList<HomeImgBean>> {
	
	/**
	 * Not read anywhere in this class.
	 */
	private final LogisticsImageCallback outer;
	
	/**
	 * The subclass keeps ArrayList<HomeImgBean> as Gson's target type.
	 */
	LogisticsImageListType(final LogisticsImageCallback pLogisticsImageCallback) {
		super();
		outer = pLogisticsImageCallback;
	}
}
