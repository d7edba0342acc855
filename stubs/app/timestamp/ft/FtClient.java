// Stand-in for the Tencent Cloud SDK's FT (face transformation) client (tencentcloud-sdk-java, repackaged in the app): see common/AbstractClient.
package app.timestamp.ft;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.Credential;

public class FtClient extends AbstractClient {
    public FtClient(Credential credential, String region) {
        super("ft", "2020-03-04", credential, region);
    }
}
