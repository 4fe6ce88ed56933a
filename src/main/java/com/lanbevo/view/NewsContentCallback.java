/*
 * Fills NewsContentActivity's views from a news response. The result must be a PublicNewsResBean.
 * Its source, read count, update time and content go into the text views, and the title comes from
 * the activity itself. The content is rendered from HTML.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.text.Html;
import android.util.Log;

import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.PublicNewsResBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;

final class NewsContentCallback extends ResultHandler {

  @Override
  public final void handleSuccess(Activity activity, Object result) {
    super.handleSuccess(activity, result);
    Log.e("testuser", "result = " + result.toString());
    Log.i("devuser", "NewsContentActivity--onSuccess");
    // The cast throws ClassCastException if the handler receives anything other than a
    // PublicNewsResBean.
    PublicNewsResBean resBean = (PublicNewsResBean) result;
    this.activity.titleView.setText(this.activity.title);

    this.activity.sourceView.setText("\u3010\u6765\u6E90:" + resBean.getSource() + "\u3011");
    this.activity.readCountView.setText("\u3010\u9605\u8BFB:" + resBean.getRead_count()
        + "\u6B21\u3011");
    // The update time is parsed with the full date-time pattern and formatted again with the
    // date-only pattern, so the time of day is dropped.
    String updateTimeStr = resBean.getUpdate_time();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    try {
      String sdf2Str = sdf2.format(sdf.parse(updateTimeStr));
      this.activity.timeView.setText("\u3010" + sdf2Str + "\u3011");
    } catch (ParseException e) {
      // If the time does not match the pattern, timeView keeps its old text, and the content below
      // is still set.
      e.printStackTrace();
    }
    // Html.fromHtml turns markup in the content into styled text. The surrounding font tags carry
    // no attributes.
    this.activity.contentView.setText(Html.fromHtml("<font>" + resBean.getContent() + "</font>"));
  }

  @Override
  public final void handleError(Activity activity, String result) {
    Log.i("devuser", "NewsContentActivity--onFailure");
    super.handleError(activity, result);
  }

  NewsContentCallback(NewsContentActivity activity) {
    super();
    this.activity = activity;
  }

  private final NewsContentActivity activity;
}
