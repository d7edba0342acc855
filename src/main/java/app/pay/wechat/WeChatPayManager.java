/*
 * Runs a WeChat app payment from the shared singleton. A caller sets result and payResultCallback,
 * then creates PrepayOrderTask. The task shows a progress dialog, builds and signs a unified-order
 * XML on a background thread, and posts it. Back on the main thread it either signs a PayReq for
 * the WeChat client or reports failure through payResultCallback. WxPayRespHandler later fills in
 * the final outcome on the same result object through getInstance.
 */
package app.pay.wechat;

import android.app.ProgressDialog;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.pay.agents.WeChatAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import app.common.util.CommonUtilsKt;
import app.text.helpers.TextHelper;
import social.wechat.WeChatApi;
import evtevel.core.manager.config.SdkManager;
import gamesdk.platform.common.base.utils.MainThreadRunner;
import app.sdk.core.utils.tools.SignHelper;
import app.sdk.core.utils.http.HttpClient;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayManager
{
	/**
	 * Created lazily by getInstance, so WxPayRespHandler reaches the same object as the code that
	 * started the payment.
	 */
	public static WeChatPayManager instance = null;

	/**
	 * Must be set before PrepayOrderTask is created. Its thread reads attach, body and totalFee,
	 * and the failure path writes resultCode into it.
	 */
	public PayOrder result = null;
	/**
	 * Must be set before a payment starts, because both the prepay failure path and
	 * WxPayRespHandler call it directly.
	 */
	public PayResultCallback payResultCallback = null;

	public static WeChatPayManager getInstance() {
		if (instance == null) {
			instance = new WeChatPayManager();
		}
		return instance;
	}

	/**
	 * Set to true by InitCallbackAdapter once the app has registered with WeChat.
	 */
	public boolean initialized = false;

	/**
	 * Has no methods; InitCallbackAdapter casts it to WeChatAgent.InitListener to reach its outer
	 * agent.
	 */
	public interface InitCallback {

	}
	public interface PayResultCallback {
		void onResult(PayOrder order);
	}

	/**
	 * Sent as out_trade_no and inside attach; it starts empty and nothing in this class assigns
	 * it.
	 */
	public String tradeId = "";

	/**
	 * Returns 21 characters: 14 digits of local time, then the last three digits of the
	 * millisecond clock (for example ...123 gives "123"), then four random digits.
	 */
	public final String generateNonceStr() {
		// 获取当前时间，到毫秒
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		long currentTimeMillis = System.currentTimeMillis();

		String outTradeNo = String.valueOf(currentTimeMillis);
		outTradeNo = TextHelper.newBuilderFromString(format.format(new Date(currentTimeMillis)))
				.append(outTradeNo.substring(outTradeNo.length() - 3, outTradeNo.length())).toString();

		// 随机生成若干位
		int nextInt = new Random().nextInt();
		// The long mask turns the int into its unsigned value, 0 to 4294967295, so there is never
		// a minus sign. %04d pads small values, for example 7 becomes "0007", so substring(0, 4)
		// always has four digits; 3000000000 gives "3000".
		String randomStr = String.format("%04d", nextInt & 0x00000000FFFFFFFFL);
		String ss = randomStr;
		return TextHelper.newBuilderFromString(outTradeNo).append(ss.substring(0, 4)).toString();
	}

	/**
	 * If a put throws, the keys after it are skipped and the partial object is still returned.
	 */
	public final String buildAttach(String userdata) {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("prjid", Utils.get_prjid());
			jsonObject.put("tradeId", tradeId);
			jsonObject.put("userdata", userdata);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		System.out.println(TextHelper.newBuilderFromString("pay-wechat getAttach = ").append(jsonObject.toString()).toString());
		return jsonObject.toString();
	}

	/**
	 * All the work starts in the constructor; the instance itself only holds progressDialog.
	 */
	public class PrepayOrderTask
	{
		public PrepayOrderTask() {
			// progressDialog is set only when this posted runnable runs, which is why the
			// dismissal code checks it for null.
			MainThreadRunner.runOnMainThread(new Runnable() {
				public void run() {
					progressDialog = ProgressDialog.show(SdkManager.getInstance().getContext(), "提示", "正在获取预支付订单...");

				}
			});

			new Thread() {
				@Override
				public void run() {

					String responseXml = "";

					// 创建支付订单
					String xmlBody = null;
					try {
						// Keys are inserted in alphabetical order and the LinkedHashMap keeps that
						// order for createSign. sign is added last, so it is not part of its own
						// input.
						LinkedHashMap<String, String> fieldsMap = new LinkedHashMap<>();
						fieldsMap.put("appid", WeChatApi.appId);
						fieldsMap.put("attach", buildAttach(result.attach));
						fieldsMap.put("body", "" + result.body);
						fieldsMap.put("mch_id", WeChatApi.mchId);
						fieldsMap.put("nonce_str", generateNonceStr());
						fieldsMap.put("notify_url", WeChatApi.notifyUrl);
						fieldsMap.put("out_trade_no", tradeId);
						fieldsMap.put("spbill_create_ip", "127.0.0.1");
						fieldsMap.put("total_fee", "" + result.totalFee);
						fieldsMap.put("trade_type", "APP");
						fieldsMap.put("sign", createSign(fieldsMap));

						xmlBody = CommonUtilsKt.mapToXml(fieldsMap);
						// 封装请求参数结束
					} catch (Exception ex) {
						xmlBody = null;
						Log.d("pay-wechat", TextHelper.newBuilderFromString("genProductArgs fail, ex = ").append(ex.getMessage()).toString());
					}
					Log.d("pay-wechat", xmlBody);

					// 获取预支付单ID
					HttpClient httpClient = new HttpClient();
					MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
					RequestBody rqBody = RequestBody.create(mediaType, xmlBody);
					Log.i("HttpClient", "url: " + "https://api.mch.weixin.qq.com/pay/unifiedorder" + "RequestBody : " + rqBody.toString());
					Request request = new Request.Builder().url("https://api.mch.weixin.qq.com/pay/unifiedorder")
							.headers(httpClient.buildHeaders()).post(rqBody).build();
					// Any network or read failure is swallowed, which leaves responseXml empty.
					try {
						Response rp = httpClient.client.newCall(request).execute();
						String message = "";
						int code = rp.code();
						message = rp.message();
						responseXml = rp.body().string();
					} catch (Exception ex) {
					}
					Log.d("pay-wechat", responseXml);

					final String responseBody = responseXml;
					MainThreadRunner.runOnMainThread(new Runnable() {
						public void run() {
							if (progressDialog != null) {
								progressDialog.dismiss();
							}

							// Only return_code decides the branch; prepay_id is then read from the
							// same response.
							if ("SUCCESS".equalsIgnoreCase((String) CommonUtilsKt.parseXmlToMap(responseBody).get("return_code"))) {
								Map<Object, Object> fieldsMap = CommonUtilsKt.parseXmlToMap(responseBody);

								PayReq req2 = new PayReq();
								req2.appId = WeChatApi.appId;
								req2.partnerId = WeChatApi.mchId;
								req2.prepayId = (String) fieldsMap.get("prepay_id");
								req2.packageValue = TextHelper.newBuilderFromString("prepay_id=").append((String) fieldsMap.get("prepay_id")).toString();
								// A fresh nonce and a timestamp in seconds are made for the client
								// request, separate from the nonce sent with the unified order.
								req2.nonceStr = generateNonceStr();
								req2.timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);

								Objects.requireNonNull(result);
								// These six lowercase keys are in alphabetical order and are
								// joined like createSign does. Unlike createSign, the digest is
								// not uppercased here.
								LinkedHashMap<String, String> signParams = new LinkedHashMap<>();
								signParams.put("appid", req2.appId);
								signParams.put("noncestr", req2.nonceStr);
								signParams.put("package", req2.packageValue);
								signParams.put("partnerid", req2.partnerId);
								signParams.put("prepayid", req2.prepayId);
								signParams.put("timestamp", req2.timeStamp);

								StringBuilder sb = new StringBuilder();
								for (Map.Entry<String, String> entry : signParams.entrySet()) {
									sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
								}
								sb.append("key=").append(WeChatApi.apiKey); // 最后拼接密钥

								String sign = SignHelper.sign(sb.toString());
								Log.d("pay-wechat", sign);

								req2.sign = sign;

								Log.d("pay-wechat", signParams.toString());
								// The outcome of this request arrives later in
								// WxPayRespHandler.onResp.
								WeChatApi.getInstance().wxApi.sendReq(req2);
							} else {
								// resultCode 0 matches the code WxPayRespHandler uses for a failed
								// payment.
								result.resultCode = 0;
								result.resultMessage = "支付失败，获取订单信息失败，请稍后再试";
								payResultCallback.onResult(result);


							}
						}
					});
				}
			}.start();
		}

		public ProgressDialog progressDialog;
	}

	/**
	 * Joins the entries in the map's iteration order as key=value&, appends "key=" plus apiKey,
	 * and uppercases SignHelper's digest. For example, {a=1, b=2} signs "a=1&b=2&key=" followed by
	 * the key.
	 */
	public final String createSign(Map<String, String> paramsFromMap) {
		StringBuilder fieldsString = new StringBuilder();
		for (Map.Entry<String, String> entry : paramsFromMap.entrySet()) {
			fieldsString.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
		}
		// 最后拼接上密钥
		fieldsString.append("key=").append(WeChatApi.apiKey);

		String sign2 = SignHelper.sign(fieldsString.toString()).toUpperCase();
		Log.d("pay-wechat", sign2);

		return sign2;
	}
}
