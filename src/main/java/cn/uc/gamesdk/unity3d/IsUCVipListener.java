/*
 * Logs whether the current user is a VIP and forwards the code and flag to Unity3DCallback. One
 * shared instance comes from getInstance.
 */
package cn.uc.gamesdk.unity3d;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

public class IsUCVipListener implements UCCallbackListener<Boolean>
{
  private static final String TAG = "JNI_IsUCVipListener";
  private static IsUCVipListener _instance = null;

  public static IsUCVipListener getInstance()
  {
    if (_instance == null)
      _instance = new IsUCVipListener();

    return _instance;
  }

  public void callback(int code, Boolean data)
  {
    if (code == 0)
      Log.d(TAG, "current user vip status is :" + data + "\n");
    else
    {
      System.out.println("获取是否会员信息失败,失败的代码是:" + code);
      Log.d(TAG, "获取是否会员信息失败,失败的代码是:" + code + "\n");
    }

    // Forwarding happens on failure codes too, with whatever flag was passed, which may be null.
    try
    {
      Unity3DCallback.doIsUCVipCallback(code, data);
    }
    catch (Throwable e)
    {
      Log.e(TAG, e.getMessage(), e);
    }
  }
}
