/*
 * Reports device and app details as strings, such as app version, SIM operator, GL info, user
 * agent, advertising ID, local IP and MAC address. Init must run before any instance method,
 * because each one reads mActivity from the Unity player's current activity. Most lookups catch
 * failures and return an empty string instead, while the static IP lookup returns null.
 */
package com.sybefen.tools;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.sybefen.starhunter.UnityPlayerNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class QYTools {
    private Activity mActivity;

    /**
     * Each byte is masked with 255 to give a value from 0 to 255, so -1 becomes "ff" and 10
     * becomes "a", which is padded to "0a". The result is two lowercase hex digits per byte with
     * no separators.
     */
    public static String Byte2hex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer(bytes.length);
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                stringBuffer.append("0").append(hexString);
            } else {
                stringBuffer.append(hexString);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the first non-loopback address in enumeration order, which may be IPv4 or IPv6. It
     * returns null if no such address exists or the lookup throws.
     */
    public static String GetLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public String GetBuild() {
        try {
            // The integer versionCode is returned as a decimal string, such as "12".
            return Integer.toString(this.mActivity.getPackageManager().getPackageInfo(this.mActivity.getPackageName(), 0).versionCode);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public String GetCellularProvider() {
        String simOperator;
        TelephonyManager telephonyManager = (TelephonyManager) this.mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty string when there is no telephony service or no SIM operator.
        return (telephonyManager == null || (simOperator = telephonyManager.getSimOperator()) == null) ? "" : simOperator;
    }

    public String GetGLRenderer() {
        // The cast requires the current activity to be UnityPlayerNativeActivity, or it throws
        // ClassCastException.
        UnityPlayerNativeActivity unityPlayerNativeActivity = (UnityPlayerNativeActivity) this.mActivity;
        return unityPlayerNativeActivity != null ? unityPlayerNativeActivity.GetGLRenderer() : "";
    }

    public String GetGLVersion() {
        UnityPlayerNativeActivity unityPlayerNativeActivity = (UnityPlayerNativeActivity) this.mActivity;
        return unityPlayerNativeActivity != null ? unityPlayerNativeActivity.GetGLVersion() : "";
    }

    public String GetIDFA() {
        String id;
        AdvertisingIdClient.Info info = null;
        try {
            // Any failure here is ignored, so the null check below yields the empty string.
            info = AdvertisingIdClient.getAdvertisingIdInfo(this.mActivity);
        } catch (Exception ignored) {
        }
        if (info != null) {
            id = info.getId();
            Log.i("Unity", "IDFA = " + id);
        } else {
            Log.i("Unity", "IDFA = null");
            id = "";
        }
        return id;
    }

    public String GetMAC() {
        try {
            // The chain goes from local IP to the interface that owns it, then to its hardware
            // address and hex text. Any failure along the way, including a null hardware address,
            // returns "".
            return Byte2hex(NetworkInterface.getByInetAddress(InetAddress.getByName(GetLocalIpAddress())).getHardwareAddress());
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public String GetUA() {
        UnityPlayerNativeActivity unityPlayerNativeActivity = (UnityPlayerNativeActivity) this.mActivity;
        return unityPlayerNativeActivity != null ? unityPlayerNativeActivity.GetUA() : "";
    }

    public String GetVersion() {
        try {
            return this.mActivity.getPackageManager().getPackageInfo(this.mActivity.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public void Init() {
        // Must be called first, since every instance method reads this field.
        this.mActivity = UnityPlayer.currentActivity;
    }
}
