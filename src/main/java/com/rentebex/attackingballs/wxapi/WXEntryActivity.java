/*
 * Receives WeChat SDK callbacks for this app. On creation it creates and registers the shared
 * Constants.wx_api only when none exists yet, then passes the launching intent to it, which calls
 * back onReq or onResp here. For a login-authorization response, success forwards the returned
 * code to NetWorkUtil.getWxTokenCode, and each result finishes the activity.
 */
package com.rentebex.attackingballs.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import code.Constants;
import code.network.NetWorkUtil;
import code.utils.LogUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The API object lives in a static shared field, so later launches reuse the one already
        // registered.
        if (Constants.wx_api == null) {
            Constants.wx_api = WXAPIFactory.createWXAPI(this.getApplicationContext(), "WX_APP_ID_PLACEHOLDER", true);
            Constants.wx_api.registerApp("WX_APP_ID_PLACEHOLDER");
        }
        Constants.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.d("WXEntryActivity onReq");
    }

    @Override
    public void onResp(BaseResp resp) {

        LogUtil.d("WXEntryActivity onResp " + resp.getType());

        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // This cast is only reached after the type check above.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;

            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Log.e("onResp", "用户微信授权登录成功");
                NetWorkUtil.getWxTokenCode(authResp.code);
                this.finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Log.e("onResp", "用户取消微信授权登录");
                this.finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                Log.e("onResp", "用户拒绝微信授权登录 " + authResp.state);
                this.finish();
            } else {
                Log.e("onResp", "微信授权登录失败");
                this.finish();
            }

        } else {
            Log.e("onResp", "微信授权登录失败");
        }
        // Runs for every response type, including after finish(); for non-authorization responses
        // it is the only step that leaves the screen.
        onBackPressed();
    }
}
