/*
 * Checks that each QYTools getter reports the value of the source it draws from. The activity is
 * built fresh before every test, and tools.Init runs after it. Each test either sets the source
 * first (the SIM operator, the GL strings through onSurfaceCreated) or works out the expected
 * value itself from the platform or the stub.
 */
package com.sybefen.starhunter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.sybefen.tools.QYTools;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
    private UnityPlayerNativeActivity activity;
    /**
     * JUnit makes a new test instance per test, so every test gets its own QYTools.
     */
    private final QYTools tools = new QYTools();

    @Before
    public void start() {
        // The activity is built first, so UnityPlayer.currentActivity already points at it when
        // tools.Init runs.
        activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
        tools.Init();
    }

    @Test
    public void startCreatesAndShowsTheUnityPlayer() {
        assertSame(activity, UnityPlayer.currentActivity);
        assertTrue(activity.mUnityPlayer.isShown());
    }

    @Test
    public void versionAndBuildComeFromTheManifest() {
        assertEquals("1.0", tools.GetVersion());
        assertEquals("1", tools.GetBuild());
    }

    @Test
    public void cellularProviderIsTheSimOperator() {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator("46001");
        assertEquals("46001", tools.GetCellularProvider());
    }

    @Test
    public void glStringsComeFromTheActivitysSurface() {
        // The proxy returns "Test GPU" for GL_RENDERER and "OpenGL ES 3.2" for any other argument.
        activity.onSurfaceCreated((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> (int) args[0] == GL10.GL_RENDERER ? "Test GPU" : "OpenGL ES 3.2"), null);
        assertEquals("Test GPU", tools.GetGLRenderer());
        assertEquals("OpenGL ES 3.2", tools.GetGLVersion());
    }

    @Test
    public void userAgentIsTheWebViews() {
        assertEquals(WebSettings.getDefaultUserAgent(activity), tools.GetUA());
    }

    @Test
    public void idfaIsTheAdvertisingId() throws Exception {
        // The AdvertisingIdClient stub returns the same random ID on every call, so both sides see
        // one value.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(activity).getId(), tools.GetIDFA());
    }

    @Test
    public void addressAndMacAreTheFirstNonLoopbackInterfaces() throws Exception {
        // The expected address is the first non-loopback address found when walking the
        // interfaces, and then each interface's addresses, in enumeration order. get() throws if
        // there is none, so the test fails on a machine that has only loopback.
        InetAddress address = Collections.list(NetworkInterface.getNetworkInterfaces()).stream()
                .flatMap(n -> Collections.list(n.getInetAddresses()).stream())
                .filter(a -> !a.isLoopbackAddress()).findFirst().get();
        assertEquals(address.getHostAddress(), QYTools.GetLocalIpAddress());
        StringBuilder mac = new StringBuilder();
        for (byte b : NetworkInterface.getByInetAddress(address).getHardwareAddress()) {
            // Each byte becomes two lowercase hex digits, with no separators; for example 10 gives
            // 0a.
            mac.append(String.format("%02x", b));
        }
        assertEquals(mac.toString(), tools.GetMAC());
    }

    @Test
    public void byte2hexMasksAndPadsEachByte() {
        // -1 gives ff, 10 gives 0a and 0 gives 00: each byte is read as unsigned and padded to two
        // digits.
        assertEquals("ff0a00", QYTools.Byte2hex(new byte[] {-1, 10, 0}));
    }
}
