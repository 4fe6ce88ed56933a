/*
 * AsyncTask that reads the data field of a UMRichMedia in the background and passes it to the
 * DataCallback on the UI thread.
 */
package com.umeng.socialize.media;

import android.os.AsyncTask;

final class RichMediaDataTask extends AsyncTask<Void, Void, byte[]> {
    
    final UMRichMedia media;
    private final DataCallback callback;

    RichMediaDataTask(UMRichMedia umrichmedia, DataCallback dataCallback) {
        media = umrichmedia;
        callback = dataCallback;
    }
    
    @Override
    protected final byte[] doInBackground(Void... params) {
        return media.data;
    }

    @Override
    protected final void onPostExecute(byte[] data) {
        // There is no null check here, so the callback must be non-null.
        callback.onData(data);
    }
}
