/*
 * Callback with a single onDone notification that takes no arguments.
 */
package com.umeng.socialize.view.abs;

public interface ViewCallback {

	public void onDone();
	
}
