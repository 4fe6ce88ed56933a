package com.umeng.socialize.controller.a;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.SsoHandler;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.b.MapResultListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

/**
 * Settings listener for one platform. It takes the platform's value from the info map, configures
 * its SsoHandler with it, and starts the handler's flow with an SsoResultListener.
 */
final class SsoStartListener implements MapResultListener
{
  Activity d;
  Bundle e;
  AuthListener f;
  AuthListener b;
  SsoHandler c;
  SharePlatform a;
  final AuthController controller;

  public SsoStartListener(AuthController paramAuthController, Activity paramActivity, SharePlatform paramSharePlatform, AuthListener paramAuthListener, SsoHandler paramController)
  {
    this.controller = paramAuthController;
    this.a = paramSharePlatform;
    this.b = paramAuthListener;
    this.c = paramController;
    this.d = paramActivity;
    // f is created once here, so every flow started below reports through an SsoResultListener
    // bound to this instance.
    this.f = new SsoResultListener(this);
  }

  @Override
  public final void onStart()
  {
    if (this.b != null)
      this.b.onStart(this.a);
  }

  @Override
  public final void onResult(int status, Map<String, Object> info)
  {
    String platformString = this.a.toString();
    String platformValue;
    // The map is keyed by the platform's toString(). A missing map or key reports an error to b. A
    // present key for any platform other than SINA, TENCENT or QZONE does nothing, and b is not
    // called.
    if ((info != null) && (info.containsKey(platformString)))
    {
      platformValue = info.get(platformString).toString();
      if (this.a == SharePlatform.SINA)
      {
        this.c.c(platformValue);
        SsoHandler localHandler = this.c;
        Activity localActivity = this.d;
        AuthListener localAuthListener = this.f;
        localHandler.a(localAuthListener);
      }
      else if (this.a == SharePlatform.TENCENT)
      {
        this.c.d(platformValue);
        // TENCENT puts the value through d(...). When appSecrets has been loaded, it also sets c(...)
        // from its entry under the same key.
        if (this.controller.appSecrets != null){
          this.c.c(this.controller.appSecrets.get(platformString).toString());
        }
        SsoHandler localHandler = this.c;
        Activity localActivity = this.d;
        AuthListener localAuthListener = this.f;
        localHandler.a(localAuthListener);
      }
      else if (this.a == SharePlatform.QZONE)
      {
        String str = info.get(platformString).toString();
        Log.d(AuthController.LOG_TAG, "has get " + this.a + " qzone app id: " + str);
        this.c.c(str);
        SsoHandler localHandler = this.c;
        Activity localActivity = this.d;
        AuthListener localAuthListener = this.f;
        localHandler.a(localAuthListener);
      }
    }
    else if (this.b != null)
    {
      this.b.onError(new SocializeException("no appkey on" + platformString), this.a);
    }
  }
}
