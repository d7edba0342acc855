// Stand-in for the game SDK's login extension (com.brilavan.extensions.login.LoginUtils): no account
// server; the recharge total it reports is the sum of the fees it was told of.
package com.brilavan.extensions.login;

public final class LoginUtils {
    private static final LoginUtils INSTANCE = new LoginUtils();
    public int mRechageNum;

    public static LoginUtils getInstance() {
        return INSTANCE;
    }

    public void eventFee(int price, Object callback) {
        mRechageNum += price;
    }
}
