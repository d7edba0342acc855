/*
 * Takes WeChat SDK responses and ignores requests and every non-pay response. It maps a pay error
 * code onto the singleton's pending order and reports that order through payResultCallback.
 */
package app.pay.wechat;

import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.brilavan.pay.agents.WeChatAgent;

import app.text.helpers.TextHelper;

public class WxPayRespHandler implements IWXAPIEventHandler
{
	@Override
	public void onReq(BaseReq arg0)
	{
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
			return;
		}
		Log.i("WeChatPayEventHandler", TextHelper.newBuilderFromString("").append(resp.errCode).append(":").append(resp.errStr).toString());

		WeChatPayManager pm = WeChatPayManager.getInstance();
		// Codes other than 0, -1 and -2 leave resultCode and resultMessage unchanged, yet the
		// callback still fires. For example, -2 sets resultCode to 2.
		if (pm.result != null) {
			if (resp.errCode == 0) {
				pm.result.resultCode = 1;
				pm.result.resultMessage = "微信支付成功";
			} else if (resp.errCode == -1) {
				pm.result.resultCode = 0;
				pm.result.resultMessage = "微信支付失败";
			} else if (resp.errCode == -2) {
				pm.result.resultCode = 2;
				pm.result.resultMessage = "微信支付取消";
			}
			pm.payResultCallback.onResult(pm.result);
		}
	}
}
