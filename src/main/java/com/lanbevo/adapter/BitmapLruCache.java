package com.lanbevo.adapter;

import android.graphics.Bitmap;
import android.util.LruCache;

final class BitmapLruCache extends LruCache
{
   final BitmapCacheImpl owner;

   BitmapLruCache(BitmapCacheImpl owner)
   {
      // The budget is in bytes: 10 * 1024 * 1024 = 10,485,760.
      super(10 * 1024 * 1024);
      this.owner = owner;
   }

   // Entries are weighed by the byte size of their bitmap
   @Override
   protected final int sizeOf(Object key, Object value)
   {
      Bitmap bmp = (Bitmap) value;
      return bmp.getRowBytes() * bmp.getHeight();
   }
}
