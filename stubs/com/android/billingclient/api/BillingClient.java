// Stand-in for the Play billing library's BillingClient, which no reachable registry serves.
// It connects when the device has the Play Store app, answers the billing country from the
// Context's locale, and sells nothing: it never calls the PurchasesUpdatedListener.
package com.android.billingclient.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class BillingClient {
    private static final String StorePackage = "com.android.vending";

    private final Context context;

    private BillingClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        int responseCode = BillingResponseCode.OK;
        try {
            context.getPackageManager().getPackageInfo(StorePackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            responseCode = BillingResponseCode.BILLING_UNAVAILABLE;
        }
        // The listener runs before startConnection returns, on the caller's thread, whereas the
        // real client calls back later.
        listener.onBillingSetupFinished(new BillingResult(responseCode));
    }

    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
        // A locale with no region, such as fr, gives an empty code.
        String countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        listener.onBillingConfigResponse(new BillingResult(BillingResponseCode.OK), new BillingConfig(countryCode));
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context);
        }
    }
}
