/*
 * Logs the SDK init result and forwards its code and message unchanged to Unity3DCallback, through
 * one lazily created shared instance.
 */
package cn.uc.gamesdk.unity3d;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

public class InitResultListener implements UCCallbackListener<String>
{
  private static final String TAG = "JNI_InitResultListener";
  private static InitResultListener _instance = null;

  public static InitResultListener getInstance()
  {
    if (_instance == null) {
      _instance = new InitResultListener();
    }

    return _instance;
  }

  public void callback(int code, String data)
  {
    Log.d(TAG, "UCGameSDK init result: code=" + code + ", msg=" + data);

    // The switch holds only a default branch, so every code takes the same forwarding path.
    switch (code)
    {
    default:
      try
      {
        Unity3DCallback.doInitResultCallback(code, data);
      } catch (Throwable e) {
        Log.e(TAG, e.getMessage(), e);
      }
    }
  }
}
