package com.lanbevo.adapter;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.ShouChangBean;

/**
 * Its listener field is the click listener, so listener.adapter reaches the FavoriteAdapter.
 */
final class DeleteFavoriteCallback extends ResultHandler
{
   final DeleteFavoriteClickListener listener;

   private final ShouChangBean bean;

   DeleteFavoriteCallback(DeleteFavoriteClickListener listener, ShouChangBean bean)
   {
      this.listener = listener;
      this.bean = bean;
   }

   @Override
   public final void handleSuccess(Activity activity, Object data)
   {
      super.handleSuccess(activity, data);
      CommonUtils.showToast(listener.adapter.context, "删除收藏成功");
      // Removes the deleted favourite itself (an index captured at binding may be stale), then
      // redraws.
      listener.adapter.favorites.remove(bean);
      listener.adapter.notifyDataSetChanged();
   }

   @Override
   public final void handleError(Activity activity, String error)
   {
      // On failure, the list is left unchanged.
      super.handleError(activity, error);
      CommonUtils.showToast(listener.adapter.context, "删除收藏失败");
   }
}
