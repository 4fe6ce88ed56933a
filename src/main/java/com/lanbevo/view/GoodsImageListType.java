package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

/**
 * @Description: 首页图片
 */
final class GoodsImageListType extends TypeToken<ArrayList<HomeImgBean>> {
	
	/**
	 * Not read anywhere in this class.
	 */
	private final GoodsImageCallback outer;
	
	/**
	 * The subclass keeps ArrayList<HomeImgBean> as Gson's target type.
	 */
	GoodsImageListType(final GoodsImageCallback pGoodsImageCallback) {
		super();
		outer = pGoodsImageCallback;
	}
}
