/*
 * Runs WXEntryActivity under Robolectric, aiming Constants.wx_host at a local stub, and checks
 * that both responses finish it but only the successful code reaches the token exchange.
 */
package com.rentebex.attackingballs.wxapi;

import static org.junit.Assert.assertTrue;

import code.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import stubs.WxOAuthStub;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Builds a fresh activity per call, feeds it one SendAuth response and reports whether it
     * started finishing.
     */
    private boolean finishes(int errCode, String code) {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        activity.onResp(resp);
        return activity.isFinishing();
    }

    @Test
    public void onlySuccessfulLoginExchangesCodeForToken() throws Exception {
        Constants.wx_host = WxOAuthStub.start();
        assertTrue(finishes(-4, "refused") && finishes(0, "abc"));
        String log = "";
        // The exchange runs on its own thread, so this polls up to 100 times at 50 ms, about five
        // seconds.
        for (int i = 0; i < 100 && !log.contains("token-"); i++, Thread.sleep(50)) {
            log = ShadowLog.getLogsForTag("LogUtil").toString();
        }
        assertTrue(log, log.contains("token-abc") && !log.contains("refused"));
    }
}
