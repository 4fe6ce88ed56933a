package com.lanbevo.adapter;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
 * Its adapter field is the click listener, so adapter.adapter reaches the FavoriteAdapter.
 */
final class DeleteFavoriteCallback extends ResultHandler
{
   final DeleteFavoriteClickListener adapter;

   private final int position;

   DeleteFavoriteCallback(DeleteFavoriteClickListener adapter, int position)
   {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void handleSuccess(Activity activity, Object data)
   {
      super.handleSuccess(activity, data);
      CommonUtils.showToast(adapter.adapter.context, "删除收藏成功");
      // Removes the entry at the index captured when the row was bound, then redraws.
      adapter.adapter.favorites.remove(position);
      adapter.adapter.notifyDataSetChanged();
   }

   @Override
   public final void handleError(Activity activity, String error)
   {
      // On failure, the list is left unchanged.
      super.handleError(activity, error);
      CommonUtils.showToast(adapter.adapter.context, "删除收藏失败");
   }
}
