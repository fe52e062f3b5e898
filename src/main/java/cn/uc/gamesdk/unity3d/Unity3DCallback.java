/*
 * Packs each UC SDK result into a JSON object with a "code" and a "data" key and passes its text
 * to Unity's UnitySendMessage, addressed to the UCGameSDKCallback game object. The public methods
 * differ only in which Unity method name they target, and all of them go through send.
 */
package cn.uc.gamesdk.unity3d;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class Unity3DCallback
{
  // The game object in the Unity scene whose methods receive the UC SDK's results.
  private static final String CALLBACK_OBJECT = "UCGameSDKCallback";

  public static void doInitResultCallback(int code, String data) throws JSONException
  {
    send("OnInitResult", code, data);
  }

  public static void doIsUCVipCallback(int code, Boolean data) throws JSONException
  {
    send("OnIsUCVip", code, data);
  }

  public static void doGetUCVipInfoCallback(int code, JSONObject data) throws JSONException
  {
    send("OnGetUCVipInfo", code, data);
  }

  public static void doUPoingChargeCallback(int code, String data) throws JSONException
  {
    send("OnUPointCharge", code, data);
  }

  private static void send(String method, int code, Object data) throws JSONException
  {
    JSONObject json = new JSONObject();
    json.put("code", code);
    // org.json drops a key whose value is null, so null is swapped for JSONObject.NULL to keep
    // "data" present; code -2 with null data gives {"code":-2,"data":null}.
    json.put("data", data == null ? JSONObject.NULL : data);
    UnityPlayer.UnitySendMessage(CALLBACK_OBJECT, method, json.toString());
  }
}
