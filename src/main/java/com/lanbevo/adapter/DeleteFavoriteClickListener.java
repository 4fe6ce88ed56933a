/*
 * Asks the server to remove a favourite when a row's delete button is clicked: the current user id
 * and the favourite's company id go as GET query parameters to deleteFavrioute.aspx, and
 * DeleteFavoriteCallback handles the reply, removing that same favourite from the adapter on
 * success.
 */
package com.lanbevo.adapter;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.ShouChangBean;

final class DeleteFavoriteClickListener implements View.OnClickListener
{
   final FavoriteAdapter adapter;

   private final ShouChangBean bean;

   DeleteFavoriteClickListener(FavoriteAdapter adapter, ShouChangBean bean)
   {
      this.adapter = adapter;
      this.bean = bean;
   }

   @Override
   public final void onClick(View v)
   {
      RequestParams p = new RequestParams();
      p.addQueryStringParameter("user_Id", UserSession.userId + "");
      p.addQueryStringParameter("company_Id", bean.getCompany_id() + "");
      // The adapter's context must be an Activity or this cast throws ClassCastException.
      WlRequest.sendRequest((Activity) adapter.context, HttpRequest.HttpMethod.GET, p, "deleteFavrioute.aspx",
         new DeleteFavoriteCallback(this, bean));
   }
}
