/*
 * Manages a binding to the Play Store billing service and runs billing calls in the background.
 * startConnection moves connectionState from 0 to 1 and registers the purchases-updated receiver
 * once through billingStorage. It then resolves and binds the Play Store service, reporting each
 * outcome to the listener, which it casts to BillingDataSource. isReady needs state 2 plus a
 * non-null playStoreService and serviceConnection, and ServiceDisconnectRunnable clears them
 * again. Background calls go through submitWithTimeout, which creates its thread pool on first use
 * and posts a TimeoutFutureRunnable on the handler the caller gives it, usually the one
 * getCurrentHandler chose.
 */
package billing.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzd;
import com.mc.cpyr.module_pay.BillingDataSource;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingBase {
    /**
     * Sent as the "playBillingLibraryVersion" extra on the bind intent. The constructor reads it
     * reflectively and falls back to "4.0.0".
     */
    public final String playBillingVersion;
    /**
     * startConnection, isReady and getConnectionState all branch on this value, and
     * startConnection never leaves state 3.
     */
    public volatile int connectionState = 0; // 0 disconnected, 1 connecting, 2 connected, 3 closed
    /**
     * isReady is true only while this is non-null and the state is 2. ServiceDisconnectRunnable
     * sets it back to null.
     */
    public volatile zzd playStoreService;
    /**
     * Replaced by a new instance on every startConnection attempt that gets past the state checks.
     * It is the connection handed to bindService.
     */
    public volatile BillingServiceConnection serviceConnection;
    /**
     * Bound to the main looper once, so posts from pool threads run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context applicationContext;
    public volatile BillingStorage billingStorage;
    public boolean isBillingPendingEnabled;
    public boolean isEnabled;
    public boolean isSubscriptionSupported;
    public boolean isInitialized;
    public boolean isServiceConnecting;
    public boolean isFirstConnect;
    public boolean isConnecting;
    public boolean isFeatureEnabled;
    public int retryCount = 0;
    /**
     * Stays null until the first submitWithTimeout call, which then creates the pool and reuses it
     * afterwards.
     */
    public ExecutorService executorService;

    /**
     * Threads with a looper get a new Handler on their own looper, so timeout callbacks come back
     * to the caller's thread. Threads without one, such as pool threads, get mainHandler.
     */
    public final Handler getCurrentHandler() {
        return Looper.myLooper() == null
                ? mainHandler
                : new Handler(Looper.myLooper());
    }

    /**
     * Returns the same result so callers can post and return in one expression.
     * Thread.interrupted() also clears the interrupt flag, and an interrupted thread skips the
     * post.
     */
    public final BillingResult postToMainThread(BillingResult result) {
        if (Thread.interrupted()) {
            return result;
        }
        mainHandler.post(
                new MainThreadRunnable(
                        this,
                        result));
        return result;
    }

    /**
     * Applies the 0.95 factor, so a 30000 ms request schedules the timeout after
     * (long)(30000*0.95) = 28500 ms. Returns null if submission throws, and in that case nothing
     * is scheduled, so callers must handle a null Future.
     */
    public final <T> Future<T> submitWithTimeout(Callable<T> callable, long timeoutMS, Runnable runOnTimeout, Handler handler) {
        // The timeout check fires slightly before the requested deadline.
        long timeout = (long) (timeoutMS * 0.95);
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(
                    zza.zza,
                    new BillingThreadFactory(this));
        }

        Future<T> future;
        try {
            future = executorService.submit(callable);
        } catch (Exception e) {
            // 28 is the length of the "Async task throws exception " prefix, so the builder starts
            // with the exact capacity it needs.
            String valueOf = String.valueOf(e);
            zza.zzk(
                    "BillingClient",
                    new StringBuilder(valueOf.length() + 28)
                            .append("Async task throws exception ")
                            .append(valueOf).toString()
            );
            return null;
        }

        // Posted whether or not the task has already finished. The runnable receives both the
        // future and runOnTimeout.
        handler.postDelayed(
                new TimeoutFutureRunnable(
                        future,
                        runOnTimeout),
                timeout);
        return future;
    }



    /**
     * Any exception from the reflective version lookup is caught, leaving "4.0.0". Storage and
     * later bindings use the application context rather than the context passed in.
     */
    public BillingClientImpl(
                String tag,
                boolean enabled,
                Context context,
                PurchaseListener purchaseListener)
                throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        String version;

        try {
            // VERSION_NAME is a static field, so get takes null as its target.
            version = (String) Class.forName("com.android.billingclient.ktx.BuildConfig")
                    .getField("VERSION_NAME")
                    .get(null);
        } catch (Exception e) {
            version = "4.0.0";
        }

        this.playBillingVersion = version;
        this.applicationContext = context.getApplicationContext();
        // startConnection later reads this storage's broadcastState and context to register the
        // receiver.
        this.billingStorage = new BillingStorage(this.applicationContext, purchaseListener);
        this.isEnabled = enabled;
    }

    /**
     * The listener gets exactly one result from this method on every path except a successful
     * bind. There the state stays 1 and no callback happens here.
     */
    @Override
    public final void startConnection(BillingStateListener billingStateListener) {
        // An already-ready client reports OK at once and does not bind again.
        if (isReady()) {
            zza.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            BillingResult billingResult = BillingResponseCodes.OK;
            ((BillingDataSource) billingStateListener).onBillingSetupFinished(billingResult);
            return;
        } else if (this.connectionState == 1) {
            zza.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingResult billingResult2 = BillingResponseCodes.ALREADY_CONNECTING;
            ((BillingDataSource) billingStateListener).onBillingSetupFinished(billingResult2);
            return;
        } else if (this.connectionState == 3) {
            zza.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingResult billingResult3 = BillingResponseCodes.DISCONNECTED;
            ((BillingDataSource) billingStateListener).onBillingSetupFinished(billingResult3);
            return;
        } else {
            // Set before any binding work so an overlapping call takes the state-1 branch.
            this.connectionState = 1;
            BillingStorage billingStorage = this.billingStorage;
            BroadcastState broadcastState = billingStorage.broadcastState;
            Context context = billingStorage.context;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // The registered flag stops a retry after failure from registering the same receiver
            // twice.
            if (!broadcastState.registered) {
                context.registerReceiver(broadcastState.receiverHolder.receiver, filter);
                broadcastState.registered = true;
            }
            zza.zzj("BillingClient", "Starting in-app billing setup.");
            this.serviceConnection = new BillingServiceConnection(this, billingStateListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // The intent is limited to the Play Store package, and only the first resolved service
            // is considered.
            List<ResolveInfo> queryIntentServices = this.applicationContext.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    // The match must come from the Play Store package and have a service name;
                    // otherwise setup falls through to the unavailable path.
                    if (!"com.android.vending".equals(packageName) || serviceName == null) {
                        zza.zzk("BillingClient", "The device doesn't have valid Play Store.");
                    } else {
                        ComponentName componentName = new ComponentName(packageName, serviceName);
                        // A copy of the intent is made explicit with the component and carries the
                        // version extra.
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", this.playBillingVersion);
                        // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns
                        // without notifying the listener.
                        if (this.applicationContext.bindService(intent2, this.serviceConnection, 1)) {
                            zza.zzj("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        zza.zzk("BillingClient", "Connection to Billing service is blocked.");
                    }
                }
            }
            // Every failure path (no service, wrong package, bind refused) resets the state to 0,
            // so a later startConnection can try again, and reports BILLING_UNAVAILABLE.
            this.connectionState = 0;
            zza.zzj("BillingClient", "Billing service unavailable on device.");
            BillingResult billingResult4 = BillingResponseCodes.BILLING_UNAVAILABLE;
            ((BillingDataSource) billingStateListener).onBillingSetupFinished(billingResult4);
            return;
        }
    }

    /**
     * States 0 and 3 map to DISCONNECTED; states 1 and 2 map to ERROR.
     */
    public final BillingResult getConnectionState() {
        return (this.connectionState != 0 && this.connectionState != 3) ? BillingResponseCodes.ERROR : BillingResponseCodes.DISCONNECTED;
    }

    @Override
    public final boolean isReady() {
        return this.connectionState == 2 && this.playStoreService != null && this.serviceConnection != null;
    }

}
