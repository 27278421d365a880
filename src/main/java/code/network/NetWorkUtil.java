/*
 * Trades a WeChat authorization code for an access token on a new thread and logs only the first
 * response line, so callers get no result.
 */
package code.network;

import code.Constants;
import code.utils.LogUtil;
import java.net.URL;
import java.util.Scanner;

public class NetWorkUtil {
    public static void getWxTokenCode(String code) {
        new Thread(() -> {
            try {
                // The host is read from Constants.wx_host when each thread runs, so changing it
                // redirects later exchanges.
                LogUtil.d("getWxTokenCode " + new Scanner(new URL(Constants.wx_host + "/sns/oauth2/access_token"
                        + "?appid=WX_APP_ID_PLACEHOLDER&secret=WX_APP_SECRET_PLACEHOLDER&code=" + code
                        + "&grant_type=authorization_code").openStream(), "UTF-8").nextLine());
            } catch (Exception e) {
                // Any failure is logged here and otherwise lost.
                LogUtil.d("getWxTokenCode failed " + e);
            }
        }).start();
    }
}
