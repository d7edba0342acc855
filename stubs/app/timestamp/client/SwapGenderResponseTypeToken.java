// Stand-in for the Tencent Cloud SDK's TypeToken of the SwapGenderPic answer (JsonResponseModel<ImageResultHolder>).
package app.timestamp.client;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.ResponseTypes;
import java.lang.reflect.Type;

public class SwapGenderResponseTypeToken {
    private final AbstractClient client;

    public SwapGenderResponseTypeToken(AbstractClient client) {
        this.client = client;
    }

    public Type getType() {
        return ResponseTypes.of(app.timestamp.client.models.ImageResultHolder.class);
    }
}
