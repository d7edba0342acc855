// Stand-in for the game SDK's social callback (brilavan SocialManager login/share/user-info answers).
package app.social.callback;

public interface SocialCallback {
    void onResult(SocialResult result);
}
