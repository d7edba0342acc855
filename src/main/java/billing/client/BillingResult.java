/*
 * Carries a response code and debug message to the listener and callback interfaces.
 */
package billing.client;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;
}
