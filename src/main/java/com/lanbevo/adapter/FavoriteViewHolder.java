/*
 * Caches a favourite row's five text views and delete button; FavoriteAdapter fills it once per
 * inflated row and stores it as the row's tag.
 */
package com.lanbevo.adapter;

import android.widget.ImageButton;
import android.widget.TextView;

final class FavoriteViewHolder
{
   TextView name;

   TextView city;

   TextView mobile;

   TextView phone;

   TextView owner;

   ImageButton deleteButton;

   final FavoriteAdapter adapter;

   FavoriteViewHolder(FavoriteAdapter adapter)
   {
      this.adapter = adapter;
   }
   
}
