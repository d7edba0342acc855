// Stand-in for the Tencent Cloud SDK's TypeToken of the FaceCartoonPic answer (JsonResponseModel<CartoonResult>).
package app.timestamp.client;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.ResponseTypes;
import java.lang.reflect.Type;

public class ApiResponseTypeToken {
    private final AbstractClient client;

    public ApiResponseTypeToken(AbstractClient client) {
        this.client = client;
    }

    public Type getType() {
        return ResponseTypes.of(app.timestamp.client.models.CartoonResult.class);
    }
}
