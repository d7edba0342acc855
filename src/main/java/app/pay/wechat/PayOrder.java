/*
 * Holds the fee, description and caller data for a WeChat prepay request.
 */
package app.pay.wechat;

import app.sdk.social.PayRequestBase;

public class PayOrder extends PayRequestBase
{
	public int totalFee = 0;
	public String body = "";
	public String attach = "";
}
