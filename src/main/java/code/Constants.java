/*
 * Shared, mutable WeChat settings: API handle and OAuth base URL.
 */
package code;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
    public static IWXAPI wx_api;
    public static String wx_host = "https://api.weixin.qq.com";
}
