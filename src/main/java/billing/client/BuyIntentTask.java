/*
 * Callable that stores its constructor arguments and, when run, calls zzg on the client's
 * playStoreService. The call gets the API version, the app's package name, the value of
 * skuDetails.o00ooo(), the account id, null and the extras bundle. Whatever zzg returns is the
 * task's result, so callers such as submitWithTimeout read it through the Future.
 */
package billing.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable {
   public final int apiVersion;
   public final SkuQueryState extra;
   public final Bundle extras;
   public final BillingClientImpl client;
   public final SkuDetails skuDetails;
   public final String accountId;

   public BuyIntentTask(BillingClientImpl billingClientImpl, int apiVersion, SkuDetails skuDetails, String accountId, SkuQueryState skuQueryState, Bundle extras) {
      this.client = billingClientImpl;
      this.apiVersion = apiVersion;
      this.skuDetails = skuDetails;
      this.accountId = accountId;
      this.extra = skuQueryState;
      this.extras = extras;
   }

   @Override
   public final Object call() throws RemoteException {
      BillingClientImpl client = this.client;
      int apiVersion = this.apiVersion;
      SkuDetails skuDetails = this.skuDetails;
      String accId = this.accountId;
      Bundle extras = this.extras;
      // playStoreService must be non-null when this runs, which is the case while isReady holds. A
      // RemoteException leaves call and, on an executor, surfaces from Future.get as an
      // ExecutionException.
      return client.playStoreService.zzg(apiVersion, client.applicationContext.getPackageName(), skuDetails.o00ooo(), accId, null, extras);
    }
}
