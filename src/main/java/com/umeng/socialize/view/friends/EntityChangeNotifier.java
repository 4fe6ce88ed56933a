/*
 * Sends a broadcast whose action is the app package name, a dot, the given entity string and the
 * suffix .entity_changed. A null or empty entity string sends nothing.
 */
package com.umeng.socialize.view.friends;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socom.AppInfo;

public final class EntityChangeNotifier {
    
    public static void sendChangeBroadcast(Context context, String s) {
        String action;
        if (TextUtils.isEmpty(s)) {
            action = null;
        } else {
            // For example, package com.example.app with s = "feed" gives the action
            // com.example.app.feed.entity_changed.
            StringBuilder stringbuilder = new StringBuilder(String.valueOf(AppInfo.getPackageName(context)));
            StringBuilder withEntity = stringbuilder.append(".").append(s);
            String suffix = ".entity_changed";
            StringBuilder withSuffix = withEntity.append(suffix);
            action = withSuffix.toString();
        }
        // action is null only when s was empty, because the suffix keeps it non-empty otherwise,
        // so this check skips exactly that case.
        if (!TextUtils.isEmpty(action)) {
            Intent intent = new Intent(action);
            context.sendBroadcast(intent);
            String tag = "com.umeng.socialize";
            String message = (new StringBuilder("send broadcast ")).append(action).toString();
            Log.d(tag, message);
            return;
        }
    }
}
