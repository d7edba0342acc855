// Stand-in for the Tencent Cloud SDK's BDA (body analysis) client (tencentcloud-sdk-java, repackaged in the app): see common/AbstractClient.
package app.timestamp;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.Credential;

public class FaceApiClient extends AbstractClient {
    public FaceApiClient(Credential credential, String region) {
        super("bda", "2020-03-24", credential, region);
    }
}
