/*
 * Mutable holder for a SKU type string and a list of SKU strings.
 */
package billing.client;

import java.util.List;

public class SkuListHolder {
    public String skuType;
    public List<String> skuList;

    public SkuListHolder() {
    }
}
