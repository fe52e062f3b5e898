// The start: launches the game's activity under Robolectric, then plays the Unity scripts' part and the UC SDK's part.
package com.sybefen.starhunter;

import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import cn.uc.gamesdk.info.PrivilegeInfo;
import cn.uc.gamesdk.info.VipInfo;
import cn.uc.gamesdk.unity3d.GetUCVipInfoListener;
import cn.uc.gamesdk.unity3d.InitResultListener;
import cn.uc.gamesdk.unity3d.IsUCVipListener;
import cn.uc.gamesdk.unity3d.UPointChargeListener;

import com.sybefen.tools.QYTools;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so onCreate has already set
        // UnityPlayer.currentActivity and shown the player before any QYTools call.
        UnityPlayerNativeActivity activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
        System.out.println("Unity player created with the activity: " + (UnityPlayer.currentActivity == activity)
                + ", shown: " + activity.mUnityPlayer.isShown());
        // Sets the SIM operator on Robolectric's shadow TelephonyManager, so GetCellularProvider
        // has an operator code to report.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator("46001");
        // The proxy answers any GL10 call with a string chosen by its first argument: GL_RENDERER
        // gives the renderer name and anything else the version. Calling onSurfaceCreated directly
        // fills the activity's GL strings, and the config argument is unused there.
        activity.onSurfaceCreated((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> (int) args[0] == GL10.GL_RENDERER ? "Example GPU" : "OpenGL ES 3.0 Example"), null);

        QYTools tools = new QYTools();
        // Init runs before any getter, in the same order the activity test's setup uses.
        tools.Init();
        System.out.println("GetVersion: " + tools.GetVersion() + ", GetBuild: " + tools.GetBuild());
        System.out.println("GetCellularProvider: " + tools.GetCellularProvider());
        System.out.println("GetGLRenderer: " + tools.GetGLRenderer() + ", GetGLVersion: " + tools.GetGLVersion());
        System.out.println("GetUA: " + tools.GetUA());
        System.out.println("GetIDFA: " + tools.GetIDFA());
        System.out.println("GetLocalIpAddress: " + QYTools.GetLocalIpAddress() + ", GetMAC: " + tools.GetMAC());

        InitResultListener.getInstance().callback(0, "init ok");
        IsUCVipListener.getInstance().callback(0, true);
        GetUCVipInfoListener.getInstance().callback(0,
                new VipInfo(1, 3, "20260101", "20261231", Arrays.asList(new PrivilegeInfo(1, 101))));
        // Code -10 still gets its fixed message, even though the data is null, because the
        // listener replaces data for that code.
        UPointChargeListener.getInstance().callback(-10, null);
        UPointChargeListener.getInstance().callback(-11, null);
        UPointChargeListener.getInstance().callback(-2, "charge cancelled by the user");
        // Each of the six listener calls above logs one entry, so this prints six lines in call
        // order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnitySendMessage")) {
            System.out.println("Unity received: " + item.msg);
        }
    }
}
