/*
 * BackgroundTask that converts a UMediaObject into a UMRichMedia with UMRichMedia.fromMediaObject
 * in doInBackground. onPostExecute casts its argument back to UMRichMedia and passes it to the
 * callback when one was given.
 */
package com.umeng.socialize.media;

import android.util.Log;

import com.umeng.socialize.controller.task.BackgroundTask;

final class ToRichMediaTask extends BackgroundTask {

    private final UMediaObject mediaObject;
    private final RichMediaCallback callback;

    ToRichMediaTask(UMediaObject mediaObject, RichMediaCallback callback) {
        this.mediaObject = mediaObject;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground() {
    	UMRichMedia media;
        media = UMRichMedia.fromMediaObject(mediaObject);
        return media;
    }

    @Override
    protected final void onPostExecute(Object obj) {
    	UMRichMedia result = (UMRichMedia)obj;
        if (callback != null) {
            callback.onReady(result);
        }
        // Logged with an empty tag, whether or not a callback exists.
        Log.d("", "### toUMRichMedia completed.");
    }
}
