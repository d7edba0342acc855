// Stand-in for the Tencent Cloud SDK's TypeToken of the SegmentCustomizedPortraitPicTypeToken answer (JsonResponseModel<SegmentCustomizedPortraitPicResult>).
package app.timestamp.bda;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.ResponseTypes;
import java.lang.reflect.Type;

public class SegmentCustomizedPortraitPicTypeToken {
    private final AbstractClient client;

    public SegmentCustomizedPortraitPicTypeToken(AbstractClient client) {
        this.client = client;
    }

    public Type getType() {
        return ResponseTypes.of(app.timestamp.bda.models.SegmentCustomizedPortraitPicResult.class);
    }
}
