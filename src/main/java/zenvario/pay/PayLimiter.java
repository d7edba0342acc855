/*
 * Keeps running monthly and lifetime payment totals in SharedPreferences and applies age-based
 * spending caps before a payment. recordPayment and resetMonthIfNeeded read and write prefs, so
 * prefs must be assigned first. canPay uses the cached age and month total, and when a cap applies
 * it posts a LimitDialogRunnable tip to the main thread. Amounts are in 0.01 RMB units throughout.
 */
package zenvario.pay;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brilavan.core.kinetic.jni.MmChnlManager;
import com.brilavan.extensions.login.LoginUtils;

import java.util.Calendar;

import gamesdk.platform.common.base.utils.MainThreadRunner;
import gamesdk.platform.common.base.utils.SdkPrefs;

public class PayLimiter {

    public SharedPreferences prefs = null;

    /**
     * -1 means not yet loaded; canPay reads the age from prefs once and then reuses it.
     */
    public int userAge = -1;
    public int monthPaid = 0;

    public void recordPayment(PayOrder payOrder)
    {
        // Runs before adding, so a payment in a new month starts from zero instead of from last
        // month's total.
        resetMonthIfNeeded();

        // Only orders with payResult 0 are counted; any other result changes nothing.
        if (payOrder.payResult == 0) {
            monthPaid += payOrder.payPrice;

            prefs.edit().putInt("Price_Month", monthPaid).apply();
            int all = prefs.getInt("Price_All", 0);
            all += payOrder.payPrice;
            prefs.edit().putInt("Price_All", all).apply();

            long now = System.currentTimeMillis();
            prefs.edit().putLong("LastPayMillis", now).apply();

            try {
                LoginUtils.getInstance().eventFee(payOrder.payPrice, null);
                // After reporting, the month total is replaced by the login module's recharge
                // count; if either call throws, the locally summed value stays.
                monthPaid = LoginUtils.getInstance().mRechageNum;
            } catch (Throwable t) {
            }
        }
    }

    public void resetMonthIfNeeded()
    {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        long now = System.currentTimeMillis();
        c1.setTimeInMillis(now);
        int month1 = c1.get(Calendar.MONTH);
        // When no pay time is stored, the current time is used, so the months match and nothing
        // resets.
        c2.setTimeInMillis(this.prefs.getLong("LastPayMillis", now));
        int month2 = c2.get(Calendar.MONTH);

        if (month1 != month2) {
            this.prefs.edit().putInt("Price_Month",0).apply();
            this.monthPaid = 0;
        }
    }

    public boolean canPay(int payPrice)
    {
        // payPrice is 0.01 RMB scale
        // Returns true when the payment is blocked; a tip has been shown then.
        boolean limited = false;
        do {
            // A null or "false" native PayLimit value skips every check and returns false.
            String ret = MmChnlManager.nativeGetValue("PayLimit");
            if (ret == null || ret.equalsIgnoreCase("false"))
                break;

            try {
                monthPaid = LoginUtils.getInstance().mRechageNum;
            } catch (Throwable t) {
            }

            if (userAge == -1) {
                // Prefers "zenvario_userAge" and falls back to the "dn_" key when it is
                // empty. A non-numeric value makes parseInt throw.
                String age = SdkPrefs.getString(TextUtils.isEmpty(SdkPrefs.getString("zenvario_userAge", "")) ? "dn_zenvario_userAge" : "zenvario_userAge", "-1");
                userAge = Integer.parseInt(age);
            }

            String message = "根据国家新闻出版署《关于防止未成年人沉迷网络游戏的通知》，";

            if (userAge < 0) {
                message = message + "不可向未实名认证玩家提供付费服务";
            } else if (userAge < 8) {
                message = message + "不可向8岁以下玩家提供付费服务";
            } else if (userAge < 16) {
                // Ages 8 to 15 may pay only if the payment is at most 5000 (50 RMB) and the month
                // total stays within 20000. For example, 18000 already paid plus 3000 gives 21000,
                // so the payment is blocked with 2000 left, shown as 20.0.
                if ((payPrice <= 5000) && (monthPaid + payPrice) <= 20000)
                    break;

                int moneyLeft = 20000 - monthPaid;
                if (moneyLeft < 0) {
                    moneyLeft = 0;
                }

                message = message + "8到16岁玩家单次付费不能超过50元，单月不能超过200元。当月剩余可付费金额" + (moneyLeft / 100.0f) + "元";
            } else if (userAge < 18) {
                // Ages 16 and 17 use the same check with 10000 per payment and 40000 per month.
                if ((payPrice <= 10000) && (monthPaid + payPrice) <= 40000)
                    break;

                int moneyLeft = 40000 - monthPaid;
                if (moneyLeft < 0) {
                    moneyLeft = 0;
                }

                message = message + "16到18岁玩家单次付费金额不能超过100元，单月不能超过400元。当月剩余可付费金额" + (moneyLeft / 100.0f) + "元";
            } else {
                // Age 18 and above is never limited.
                break;
            }

            // Show dialog ...
            showLimitTip(message);
            limited = true;

        } while (false);

        return limited;
    }

    public final void showLimitTip(final String tip) {
        MainThreadRunner.post(new LimitDialogRunnable(tip));
    }
}
