/*
 * Handles the favorites response for MyShouChangActivity. It reads the JSON "items" array into
 * ShouChangBean objects and sets a new FavoriteAdapter on the favorites list, or shows a toast
 * when the array is empty. A parse error is only printed, and a request error is only logged.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.adapter.FavoriteAdapter;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.ShouChangBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class CollectCallback extends ResultHandler {

  CollectCallback(MyShouChangActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void handleSuccess(Activity activity, Object result) {
    super.handleSuccess(activity, result);
    Logger.info("collect msg=" + result.toString());
    try {
      // The result is read through toString. If the "items" key is missing, a JSONException is
      // thrown, caught below, and the list keeps its old content.
      JSONObject jsonObj = new JSONObject(result.toString());
      List<ShouChangBean> shouchangBeans =
          JSON.parseArray(jsonObj.getJSONArray("items").toString(),
              ShouChangBean.class);
      if (shouchangBeans.size() != 0) {
        FavoriteAdapter favoriteAdapter =
            new FavoriteAdapter(this.activity.activityContext, shouchangBeans);
        this.activity.favoriteListView.setAdapter(favoriteAdapter);
      } else {
        // Here activity is the method parameter, not the field, so the toast uses the Activity
        // handed in by the caller.
        CommonUtils.showToast(activity, "收藏暂无数据");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void handleError(Activity activity, String result) {
    super.handleError(activity, result);
    Logger.info("收藏失败" + result);
  }

  final MyShouChangActivity activity;
}
