/*
 * Callback that receives produced byte data and a start notification.
 */
package com.umeng.socialize.media;

public interface DataCallback {

    void onData(byte data[]);

    public void onStart();

}
