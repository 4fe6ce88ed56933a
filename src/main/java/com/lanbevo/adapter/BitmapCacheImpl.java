/*
 * Backs an image loader's memory cache with an LruCache keyed by URL; a miss returns null so the
 * loader fetches the image, and stored bitmaps are evicted least recently used first once their
 * byte total passes 10 MiB.
 */
package com.lanbevo.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

@SuppressLint("NewApi")
public final class BitmapCacheImpl implements ImageLoader.ImageCache
{
   final HomeBannerAdapter adapter;

   private LruCache<String, Bitmap> cache;

   public BitmapCacheImpl(HomeBannerAdapter adapter)
   {
      this.adapter = adapter;
      // Budget is 10 * 1024 * 1024 = 10485760 bytes weighed by row bytes times height, so a
      // 1000x500 ARGB_8888 bitmap (4000 * 500 = 2000000 bytes) leaves room for five.
      cache = new BitmapLruCache(this);
   }

   @Override
   public final Bitmap getBitmap(String url)
   {
      // The loader passes the same cache key to getBitmap and putBitmap
      return cache.get(url);
   }

   @Override
   public final void putBitmap(String url, Bitmap bitmap)
   {
      cache.put(url, bitmap);
   }

}
