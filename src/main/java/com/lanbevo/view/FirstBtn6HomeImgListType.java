package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

/**
 * @Description: 首页图片
 */
final class FirstBtn6HomeImgListType extends TypeToken<ArrayList<HomeImgBean>> {
	
	/**
	 * Not read anywhere in this class.
	 */
	private final FirstBtn6ImageCallback outer;

	/**
	 * Subclassing keeps ArrayList<HomeImgBean> as the generic supertype, so getType() gives Gson
	 * the full element type.
	 */
	FirstBtn6HomeImgListType(final FirstBtn6ImageCallback pResultHandler) {
		super();
		outer = pResultHandler;
	}
}
