// Stand-in for the Tencent Cloud SDK's Credential (tencentcloud-sdk-java, repackaged in the app as app.timestamp.*).
package app.timestamp.common;

public class Credential {
    private final String secretId;
    private final String secretKey;

    public Credential(String secretId, String secretKey) {
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
