/*
 * Callable that, when run, calls zzf on the client's playStoreService. The call gets a fixed first
 * argument of 3, the app's package name, the value of skuDetails.o00ooo(), the stored SKU type and
 * null, and zzf's return value becomes the task's result.
 */
package billing.client;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsFetchTask implements Callable {
   public final BillingClientImpl client;
   public final SkuDetails skuDetails;
   public final String skuType;

   public SkuDetailsFetchTask(BillingClientImpl billingClientImpl, SkuDetails skuDetails, String skuType) {
      this.client = billingClientImpl;
      this.skuDetails = skuDetails;
      this.skuType = skuType;
   }

   @Override
   public final Object call() throws RemoteException {
      BillingClientImpl client = this.client;
      // Needs a non-null playStoreService at run time. A RemoteException propagates out of call.
      return client.playStoreService.zzf(3, client.applicationContext.getPackageName(), this.skuDetails.o00ooo(), this.skuType, null);
   }
}
