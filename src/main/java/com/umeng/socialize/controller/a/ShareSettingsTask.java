package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.controller.b.MapResultListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.controller.task.BackgroundTask;
import com.umeng.socialize.controller.task.ShareController;
import com.umeng.socialize.e.MapResponse;

/**
 * task that loads the settings through {@link ShareController#fetchShareSettings(Context)}, stores them on
 * {@link AuthController} and reports them to its listener.
 *
 */
final class ShareSettingsTask extends BackgroundTask
{
  final AuthController a;
  private final MapResultListener b;
  private final ShareController c;
  private final Context d;

  ShareSettingsTask(AuthController controller, MapResultListener listener, ShareController shareController, Context context)
  {
    this.a = controller;
    this.b = listener;
    this.c = shareController;
    this.d = context;
  }

  @Override
  protected final Object doInBackground()
  {
    return this.c.fetchShareSettings(this.d);
  }

  @Override
  protected final void onPostExecute(Object object)
  {
    MapResponse response = (MapResponse) object;
    // A response sets appSecrets and appKeys and persists both through a.n before the
    // listener runs. SsoStartListener later reads appSecrets on the TENCENT path. A null
    // response, including one ShareController skipped, gives -102.
    if (response != null)
    {
      this.a.appSecrets = response.e;
      this.a.appKeys = response.d;
      com.umeng.socialize.a.n.a(this.d, response.d);
      com.umeng.socialize.a.n.b(this.d, this.a.appSecrets);
      if (this.b != null)
      {
        this.b.onResult(response.code,
            response.d);
      }
    }
    else if (this.b != null)
    {
      this.b.onResult(-102, null);
    }
  }

  @Override
  protected final void onPreExecute()
  {
    super.onPreExecute();
    if (this.b != null)
    {
      this.b.onStart();
    }
  }

}
