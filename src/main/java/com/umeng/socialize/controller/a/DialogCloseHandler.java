package com.umeng.socialize.controller.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.umeng.socialize.controller.task.AuthController;

final class DialogCloseHandler extends Handler
{
  DialogCloseHandler(Looper looper)
  {
    super(looper);
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    // Only message 0 is handled. The dialog is the static progressDialog, so a message from any auth flow
    // closes whichever dialog is showing.
    if (paramMessage.what == 0)
    {
      Log.d(AuthController.LOG_TAG, "### when auth, close the loading dialog...");
      if ((AuthController.progressDialog != null) && (AuthController.progressDialog.isShowing()))
      {
        try
        {
          AuthController.progressDialog.dismiss();
        }
        catch (Exception localException)
        {
          // dismiss failures are ignored
        }
      }
    }
  }
}
