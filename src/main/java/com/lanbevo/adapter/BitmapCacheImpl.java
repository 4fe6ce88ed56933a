package com.lanbevo.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Silences lint about the minimum API level of the platform LruCache that BitmapLruCache extends.
 */
@SuppressLint("NewApi")
public final class BitmapCacheImpl implements ImageLoader.ImageCache
{
   final HomeBannerAdapter adapter;

   private LruCache<String, Bitmap> cache;

   /**
    * Each instance builds its own backing cache, so each one holds up to 10 MiB of bitmaps.
    */
   public BitmapCacheImpl(HomeBannerAdapter adapter)
   {
      this.adapter = adapter;
      cache = new BitmapLruCache(this);
   }

   @Override
   public final Bitmap getBitmap(String url)
   {
      // Looks the entry up under the key of an image requested without size limits
      return cache.get("#W0#H0"+url);
   }

   @Override
   public final void putBitmap(String url, Bitmap bitmap)
   {
      cache.put(url, bitmap);
   }

}
