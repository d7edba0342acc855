// Stand-in for the Tencent Cloud SDK's TypeToken of the SegmentPortraitPicTypeToken answer (JsonResponseModel<SegmentPortraitPicResult>).
package app.timestamp.bda;

import app.timestamp.common.AbstractClient;
import app.timestamp.common.ResponseTypes;
import java.lang.reflect.Type;

public class SegmentPortraitPicTypeToken {
    private final AbstractClient client;

    public SegmentPortraitPicTypeToken(AbstractClient client) {
        this.client = client;
    }

    public Type getType() {
        return ResponseTypes.of(app.timestamp.bda.models.SegmentPortraitPicResult.class);
    }
}
