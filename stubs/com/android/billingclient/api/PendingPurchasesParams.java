// Stand-in for the Play billing library's PendingPurchasesParams; the stand-in client sells
// nothing, so no purchase is ever pending.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * The real builder records this choice, but here it is dropped.
         */
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
