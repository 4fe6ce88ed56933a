/*
 * Turns the goods-list response for MyGoodsListActivity into a list of GoodsInformation and shows
 * it. Gson parses the JSON string through GoodsListTypeToken. The list is stored on the activity
 * together with a new CityGoodsAdapter, which is then set on its list view. Failures are only
 * logged.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.google.gson.Gson;
import com.lanbevo.adapter.CityGoodsAdapter;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.GoodsInformation;


final class GoodsListCallback extends ResultHandler {

  GoodsListCallback(MyGoodsListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void handleSuccess(Activity activity, Object result) {
    super.handleSuccess(activity, result);
    // The result must be a String, since the cast here throws ClassCastException for any other
    // type.
    Logger.info("getGoodsList--onsuccess=" + ((String) result));
    this.activity.goods =
        new Gson().fromJson(
            (String) result, new GoodsListTypeToken().getType());
    this.activity.goodsAdapter = new CityGoodsAdapter(this.activity.goods, this.activity);
    this.activity.listView.setAdapter(this.activity.goodsAdapter);
  }

  @Override
  public final void handleError(Activity activity, String result) {
    super.handleError(activity, result);
    Logger.info("getGoodsList--onFailure=" + result);
  }

  private final MyGoodsListActivity activity;
}
