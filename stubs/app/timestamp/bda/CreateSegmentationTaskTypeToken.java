// Stand-in for the Tencent Cloud SDK's TypeToken of the CreateSegmentationTaskTypeToken answer (JsonResponseModel<CreateSegmentationTaskResult>).
package app.timestamp.bda;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.ResponseTypes;
import java.lang.reflect.Type;

public class CreateSegmentationTaskTypeToken {
    private final AbstractClient client;

    public CreateSegmentationTaskTypeToken(AbstractClient client) {
        this.client = client;
    }

    public Type getType() {
        return ResponseTypes.of(app.timestamp.bda.models.CreateSegmentationTaskResult.class);
    }
}
