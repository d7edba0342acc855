/*
 * Runnable that reports TIMEOUT to a consume listener, together with the token of the stored
 * PurchaseRecord. The token is read only when run executes, not at construction.
 */
package billing.client;

public final class ResponseDispatchTask implements Runnable {
   public final ConsumeResponseListener listener;
   public final PurchaseRecord response;

   public ResponseDispatchTask(ConsumeResponseListener listener, PurchaseRecord purchaseRecord) {
      this.listener = listener;
      this.response = purchaseRecord;
   }

   @Override
   public final void run() {
      ConsumeResponseListener listener = this.listener;
      PurchaseRecord purchaseRecord = this.response;
      listener.onConsumeResponse(BillingResponseCodes.TIMEOUT, purchaseRecord.purchaseToken);
   }
}
