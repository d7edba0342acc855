package social.wechat;

/** The auth code of WeChat's SendAuth answer. */
public class AuthCodeHolder {
    /**
     * Starts empty; WXEntryActivity sets it from a successful login answer.
     */
    public String code = "";
}
