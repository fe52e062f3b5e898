/*
 * Turns a VIP info result into a JSON object and passes it, with the result code, to
 * Unity3DCallback. A nonzero code is logged but the result is still forwarded. One shared instance
 * is created lazily by getInstance.
 */
package cn.uc.gamesdk.unity3d;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.info.PrivilegeInfo;
import cn.uc.gamesdk.info.VipInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUCVipInfoListener implements UCCallbackListener<VipInfo>
{
  private static final String TAG = "JNI_GetUCVipInfoListener";
  private static GetUCVipInfoListener _instance = null;

  public static GetUCVipInfoListener getInstance()
  {
    if (_instance == null)
      _instance = new GetUCVipInfoListener();

    return _instance;
  }

  public void callback(int code, VipInfo data)
  {
    if (code != 0)
    {
      System.out.println("获取会员特权信息失败,失败的代码是:" + code);
      Log.d(TAG, "获取会员特权信息失败,失败的代码是:" + code + "\n");
    }

    try
    {
      JSONObject vipJson = new JSONObject();

      // With null data an empty JSON object is sent, so the receiver cannot count on these keys
      // being present.
      if (data != null)
      {
        vipJson.put("status", data.getStatus());
        vipJson.put("grade", data.getGrade());
        vipJson.put("validFrom", data.getValidFrom());
        vipJson.put("validTo", data.getValidTo());
        JSONArray listJson = new JSONArray();

        // Each privilege becomes an object with enjoy and pId, kept in list order.
        for (PrivilegeInfo item : data.getPrivilegeList())
        {
          JSONObject itemJson = new JSONObject();
          itemJson.put("enjoy", item.getEnjoy());
          itemJson.put("pId", item.getpId());

          listJson.put(itemJson);
        }

        vipJson.put("privilegeList", listJson);
      }

      Unity3DCallback.doGetUCVipInfoCallback(code, vipJson);
    }
    catch (Throwable ex)
    {
      // Any exception while building or forwarding is only logged, and then no callback reaches
      // Unity.
      Log.e(TAG, ex.getMessage(), ex);
    }
  }
}
