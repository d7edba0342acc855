/*
 * Holds the token of the purchase to consume; it cannot be changed after construction.
 */
package billing.client;

public class ConsumeParams {
    public final String purchaseToken;

    public ConsumeParams(String token) {
        purchaseToken = token;
    }
}
