// Stand-in for the Tencent Cloud SDK's TypeToken of the DescribeSegmentationTaskTypeToken answer (JsonResponseModel<DescribeSegmentationTaskResult>).
package app.timestamp.bda;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.ResponseTypes;
import java.lang.reflect.Type;

public class DescribeSegmentationTaskTypeToken {
    private final AbstractClient client;

    public DescribeSegmentationTaskTypeToken(AbstractClient client) {
        this.client = client;
    }

    public Type getType() {
        return ResponseTypes.of(app.timestamp.bda.models.DescribeSegmentationTaskResult.class);
    }
}
