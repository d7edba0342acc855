/*
 * Carries one payment request and its outcome as public fields. The defaults mark an order not yet
 * paid: payResult -4, payId -1 and discount 1.0. The map constructor and toMap convert to and from
 * string maps, with unrecognised keys kept in extras. setPayResult also fills reason with a fixed
 * message for results -1, -2 and -3.
 */
package zenvario.pay;

import java.util.HashMap;
import java.util.Iterator;

public class PayOrder {
    public int payTimes;
    public int payType;
    public int payAttribute;
    public int payId;
    public int payPrice;
    public String payCode;
    public String payDesc;
    public int payResult;
    public String tradeId;
    public String reason;
    public String reasonCode;
    public int giftCoinNum;
    public float giftCoinPercent;
    public float discount;
    public String userData;
    public HashMap<String, String> extras;
    public PayOrder() {
        this.payTimes = 1;
        this.payType = 0;
        this.payAttribute = -1;
        this.payId = -1;
        this.payPrice = 0;
        this.payCode = "";
        this.payDesc = "";
        this.payResult = -4;
        this.tradeId = "";
        this.reason = "";
        this.reasonCode = "";
        this.giftCoinNum = 0;
        this.giftCoinPercent = 0.0f;
        this.discount = 1.0f;
        this.userData = "";
        this.extras = new HashMap<>();
    }

    /**
     * Entries with a null key or value are skipped. A malformed number throws
     * NumberFormatException out of the constructor. The key for userData is "userdata", which
     * matches toMap.
     */
    public PayOrder(HashMap<String, String> orderInfo) {
        payTimes = 1;
        payType = 0;
        payAttribute = -1;
        payId = -1;
        payPrice = 0;
        payCode = "";
        payDesc = ""; //计费点描述
        payResult = -4;
        tradeId = "";
        reason = "";
        reasonCode = "";
        giftCoinNum = 0;
        giftCoinPercent = 0.0f;
        discount = 1.0f;
        userData = "";
        extras = new HashMap<String, String>();
        Iterator iter = orderInfo.entrySet().iterator();
        while (iter.hasNext()) {
            HashMap.Entry entry = (HashMap.Entry) iter.next();
            String key = (String) entry.getKey();
            String val = (String) entry.getValue();
            if (key == null || val == null) {
                continue;
            }
            // "payAttribute" is not a case here. It therefore goes to extras and the field stays
            // -1, although toMap writes it out.
            switch (key) {
                case "payTimes":
                    payTimes = Integer.parseInt(val);
                    break;
                case "payType":
                    payType = Integer.parseInt(val);
                    break;
                case "payId":
                    payId = Integer.parseInt(val);
                    break;
                case "payPrice":
                    payPrice = Integer.parseInt(val);
                    break;
                case "payCode":
                    payCode = val;
                    break;
                case "payDesc":
                    payDesc = val;
                    break;
                case "payResult":
                    // Routed through setPayResult, so reason may be set here as well. HashMap
                    // iteration order is unspecified, so it is not fixed whether this message or
                    // an explicit "reason" entry is applied last.
                    setPayResult(Integer.parseInt(val));
                    break;
                case "tradeId":
                    tradeId = val;
                    break;
                case "reason":
                    reason = val;
                    break;
                case "reasonCode":
                    reasonCode = val;
                    break;
                case "giftCoinNum":
                    giftCoinNum = Integer.parseInt(val);
                    break;
                case "giftCoinPercent":
                    giftCoinPercent = Float.parseFloat(val);
                    break;
                case "discount":
                    discount = Float.parseFloat(val);
                    break;
                case "userdata":
                    userData = val;
                    break;
                default:
                    // Every unrecognised key lands here and is written back by toMap.
                    extras.put(key, val);

            }
        }
    }

    /**
     * Maps null to "", so this setter never leaves reason null.
     */
    public void setReason(String r1) {
        if (null == r1) {
            this.reason = "";
        } else {
            this.reason = r1;
        }
    }

    /**
     * -1 sets a message that the package at this price is sold out. -2 sets one that payment is
     * still initialising and the user should retry. -3 sets one that fee information could not be
     * fetched. Any other code changes only payResult and keeps the existing reason.
     */
    public void setPayResult(int result) {
        String msg = "";
        this.payResult = result;
        if (result == -1) {
            msg = "此价格的礼包已经卖完！请选择其他礼包！";
        } else if (result == -2) {
            msg = "支付正在初始化，请稍后再试!";
        } else if (result == -3) {
            msg = "计费信息获取错误，请选择其他礼包！";
        } else {
            return;
        }
        this.reason = msg;
    }

    /**
     * Writes the fields first, then each extra with a non-empty key and non-null value, so an
     * extra named like a field, such as "payAttribute", overwrites it. String.valueOf turns a null
     * payCode or reason into "null", while payDesc, tradeId, reasonCode and userData are stored as
     * they are.
     */
    public static HashMap<String, String> toMap(PayOrder bundle) {
        HashMap<String, String> res = new HashMap<String, String>() {{
            put("payTimes", String.valueOf(bundle.payTimes));
            put("payType", String.valueOf(bundle.payType));
            put("payAttribute", String.valueOf(bundle.payAttribute));
            put("payId", String.valueOf(bundle.payId));
            put("payPrice", String.valueOf(bundle.payPrice));
            put("payCode", String.valueOf(bundle.payCode));
            put("payDesc", bundle.payDesc);
            put("payResult", String.valueOf(bundle.payResult));
            put("tradeId", bundle.tradeId);
            put("reason", String.valueOf(bundle.reason));
            put("reasonCode", bundle.reasonCode);
            put("giftCoinNum", String.valueOf(bundle.giftCoinNum));
            put("giftCoinPercent", String.valueOf(bundle.giftCoinPercent));
            put("discount", String.valueOf(bundle.discount));
            put("userdata", bundle.userData);
        }};
        Iterator iter = bundle.extras.entrySet().iterator();
        while (iter.hasNext()) {
            HashMap.Entry entry = (HashMap.Entry) iter.next();
            String key = (String) entry.getKey();
            String val = (String) entry.getValue();
            if (key != null && !key.equals("") && val != null) {
                res.put(key, val);
            }
        }
        return res;
    }
}
