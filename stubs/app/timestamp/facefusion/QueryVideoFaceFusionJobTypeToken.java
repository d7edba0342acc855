// Stand-in for the Tencent Cloud SDK's TypeToken of the QueryVideoFaceFusionJobTypeToken answer (JsonResponseModel<QueryVideoFaceFusionJobResult>).
package app.timestamp.facefusion;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.ResponseTypes;
import java.lang.reflect.Type;

public class QueryVideoFaceFusionJobTypeToken {
    private final AbstractClient client;

    public QueryVideoFaceFusionJobTypeToken(AbstractClient client) {
        this.client = client;
    }

    public Type getType() {
        return ResponseTypes.of(app.timestamp.facefusion.models.QueryVideoFaceFusionJobResult.class);
    }
}
