package com.umeng.socialize.controller.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class u extends Handler
{
  u(Looper looper)
  {
    super(looper);
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    // Only message 0 is handled. The dialog is the static s.c, so a message from any auth flow
    // closes whichever dialog is showing.
    if (paramMessage.what == 0)
    {
      Log.d(s.g_2, "### when auth, close the loading dialog...");
      if ((s.c != null) && (s.c.isShowing()))
      {
        try
        {
          s.c.dismiss();
        }
        catch (Exception localException)
        {
          // dismiss failures are ignored
        }
      }
    }
  }
}
