/*
 * AsyncTask that builds a UMImage's bytes with toBytes() on a background thread and hands them to
 * the DataCallback on the UI thread. With a null callback the bytes are dropped.
 */
package com.umeng.socialize.media;

import android.os.AsyncTask;

final class ImageDataTask extends AsyncTask<Void, Void, byte[]> {
    
    final UMImage image;
    private final DataCallback callback;

    ImageDataTask(UMImage umimage, DataCallback dataCallback) {
        image = umimage;
        callback = dataCallback;
    }
    
    @Override
    protected final byte[] doInBackground(Void... params) {
        return image.toBytes();
    }

    @Override
    protected final void onPostExecute(byte[] data) {
        if (callback != null) {
            callback.onData(data);
            return;
        } else {
            return;
        }
    }
}
