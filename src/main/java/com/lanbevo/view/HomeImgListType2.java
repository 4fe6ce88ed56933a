package com.lanbevo.view;

import com.google.gson.reflect.TypeToken;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;

/**
 * Carries the ArrayList<HomeImgBean> type that Gson uses to parse the banner list.
 */
final class HomeImgListType2 extends TypeToken<ArrayList<HomeImgBean>>
{
	final HomeImageCallback	owner;

	HomeImgListType2(HomeImageCallback callback)
	{
		this.owner = callback;
	}
}
