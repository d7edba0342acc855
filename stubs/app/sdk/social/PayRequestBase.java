// Stand-in for the game SDK's pay request base (app.sdk.social.PayRequestBase): the result a pay
// request ends with (resultCode 1 paid, 0 failed, 2 cancelled) and its message.
package app.sdk.social;

public class PayRequestBase {
    public int resultCode;
    public String resultMessage = "";
}
