/*
 * Relays a U point charge result to Unity3DCallback, swapping in fixed message text for certain
 * codes. One shared instance is created lazily by getInstance.
 */
package cn.uc.gamesdk.unity3d;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

public class UPointChargeListener implements UCCallbackListener<String>
{
  private static final String TAG = "JNI_UserCenterListener";
  private static UPointChargeListener _instance = null;

  public static UPointChargeListener getInstance()
  {
    if (_instance == null) {
      _instance = new UPointChargeListener();
    }

    return _instance;
  }

  public void callback(int code, String data)
  {
    Log.d(TAG, "Received user center notification: code=" + code + ", data=" + data);

    // Codes -701, -10 and -11 replace data with a fixed message; any other code passes the
    // original data through.
    switch (code)
    {
    case -701:
      data = "U点充值完成，返回游戏画面";
      break;
    case -10:
      data = "调用U点充值失败，没有初始化";
      break;
    case -11:
      data = "调用U点充值失败，没有登录";
      break;
    }

    try
    {
      Unity3DCallback.doUPoingChargeCallback(code, data);
    }
    catch (Throwable e)
    {
      Log.e(TAG, e.getMessage(), e);
    }
  }
}
