/*
 * Checks that each listener's callback reaches Unity as one JSON message, by reading what the
 * UnityPlayer stub logs under the tag UnitySendMessage. Each test calls a listener singleton and
 * compares the exact text that Unity would receive. This covers success and failure codes, null
 * data, and the code-dependent replacement of the charge message.
 */
package cn.uc.gamesdk.unity3d;

import static org.junit.Assert.assertEquals;

import cn.uc.gamesdk.info.PrivilegeInfo;
import cn.uc.gamesdk.info.VipInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    /**
     * Expects exactly one message since the last clear and then clears the log, so a test can call
     * listeners several times and check each message on its own.
     */
    private static void assertSent(String method, String message) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnitySendMessage");
        assertEquals(1, logs.size());
        assertEquals("UCGameSDKCallback." + method + " " + message, logs.get(0).msg);
        ShadowLog.clear();
    }

    @Test
    public void initResultReachesUnity() {
        InitResultListener.getInstance().callback(0, "ok");
        assertSent("OnInitResult", "{\"code\":0,\"data\":\"ok\"}");
    }

    @Test
    public void isUCVipReachesUnityEvenOnFailure() {
        IsUCVipListener.getInstance().callback(0, true);
        assertSent("OnIsUCVip", "{\"code\":0,\"data\":true}");
        IsUCVipListener.getInstance().callback(-2, null);
        assertSent("OnIsUCVip", "{\"code\":-2,\"data\":null}");
    }

    @Test
    public void vipInfoReachesUnityAsJson() {
        GetUCVipInfoListener.getInstance().callback(0,
                new VipInfo(1, 3, "20260101", "20261231", Arrays.asList(new PrivilegeInfo(1, 101), new PrivilegeInfo(0, 102))));
        // Each privilege serialises as enjoy then pId, kept in list order.
        assertSent("OnGetUCVipInfo", "{\"code\":0,\"data\":{\"status\":1,\"grade\":3,\"validFrom\":\"20260101\",\"validTo\":\"20261231\","
                + "\"privilegeList\":[{\"enjoy\":1,\"pId\":101},{\"enjoy\":0,\"pId\":102}]}}");
    }

    @Test
    public void vipInfoIsSentWithoutDataAndOnFailure() {
        GetUCVipInfoListener.getInstance().callback(0, null);
        // A null VipInfo arrives as an empty object {}, unlike the null data of IsUCVip, which
        // arrives as JSON null.
        assertSent("OnGetUCVipInfo", "{\"code\":0,\"data\":{}}");
        // A failure code still sends the full VipInfo; empty strings and an empty privilege list
        // are kept, not dropped.
        GetUCVipInfoListener.getInstance().callback(-2, new VipInfo(0, 0, "", "", Arrays.asList()));
        assertSent("OnGetUCVipInfo", "{\"code\":-2,\"data\":{\"status\":0,\"grade\":0,\"validFrom\":\"\",\"validTo\":\"\",\"privilegeList\":[]}}");
    }

    @Test
    public void uPointChargeReplacesThreeCodesAndPassesOthers() {
        UPointChargeListener.getInstance().callback(-701, "x");
        // For codes -701, -10 and -11 the listener sends a fixed message in place of the data it
        // was given; any other code, such as -2 below, passes its data through unchanged.
        assertSent("OnUPointCharge", "{\"code\":-701,\"data\":\"U点充值完成，返回游戏画面\"}");
        UPointChargeListener.getInstance().callback(-10, "x");
        assertSent("OnUPointCharge", "{\"code\":-10,\"data\":\"调用U点充值失败，没有初始化\"}");
        UPointChargeListener.getInstance().callback(-11, "x");
        assertSent("OnUPointCharge", "{\"code\":-11,\"data\":\"调用U点充值失败，没有登录\"}");
        UPointChargeListener.getInstance().callback(-2, "cancelled");
        assertSent("OnUPointCharge", "{\"code\":-2,\"data\":\"cancelled\"}");
    }
}
