// Stand-in for the game SDK's social result (sdk.core.social.SocialResult): status (1 done, 0 failed) and message.
package sdk.core.social;

public class SocialResult {
    public int status;
    public String message = "";
}
