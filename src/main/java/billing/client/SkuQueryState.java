/*
 * Plain public-field holders whose responseCode starts at 0: SkuQueryState and its nested Builder,
 * which keeps its own separate fields. BuyIntentTask keeps a reference to a SkuQueryState as its
 * extra.
 */
package billing.client;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class SkuQueryState {
    public boolean isSubscription;
    public boolean isPrepaid;
    public ArrayList<SkuDetails> skuDetailsList;
    public String skuTypeValue;
    public String developerPayload;
    public String packageNameValue;
    public int responseCode = 0;

    public static class Builder {
        public String skuType;
        public ArrayList<SkuDetails> skuDetailsList;
        public String packageName;
        public String accountId;
        public int responseCode = 0;
    }

}
