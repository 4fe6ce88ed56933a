/*
 * Callback that receives a UMRichMedia once its conversion has finished.
 */
package com.umeng.socialize.media;

public interface RichMediaCallback {
    
    void onReady(UMRichMedia media);
}
