// Stand-in for the Tencent Cloud SDK's FaceFusion client (tencentcloud-sdk-java, repackaged in the app): see common/AbstractClient.
package app.timestamp.facefusion;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.Credential;

public class FaceFusionClient extends AbstractClient {
    public FaceFusionClient(Credential credential, String region) {
        super("facefusion", "2022-09-27", credential, region);
    }
}
