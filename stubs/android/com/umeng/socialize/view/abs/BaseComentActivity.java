// Stand-in for the Umeng social SDK class com.umeng.socialize.view.abs.BaseComentActivity (SDK not served by any registry).
package com.umeng.socialize.view.abs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the SDK's comment screens: whether a comment fetch is running, and a handler on the main thread.
 */
public abstract class BaseComentActivity extends Activity {

	static final String TAG = "BaseComentActivity";
	boolean fetching;
	final Handler handler = new Handler(Looper.getMainLooper());
}
