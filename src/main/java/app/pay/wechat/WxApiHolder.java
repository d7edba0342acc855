/*
 * Holds one IWXAPI reference in a public field, nothing more.
 */
package app.pay.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiHolder
{
	public IWXAPI api;
}
