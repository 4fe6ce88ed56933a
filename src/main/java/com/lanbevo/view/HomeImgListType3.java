package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

/**
 * @Description: 首页图片
 */
final class HomeImgListType3 extends TypeToken<ArrayList<HomeImgBean>> {
	
	/**
	 * Not read anywhere in this class.
	 */
	private final FirstBtn6ImageCallback outer;

	/**
	 * Subclassing keeps ArrayList<HomeImgBean> as the generic supertype, so getType() gives Gson
	 * the full element type.
	 */
	HomeImgListType3(final FirstBtn6ImageCallback pResultHandler) {
		super();
		outer = pResultHandler;
	}
}
