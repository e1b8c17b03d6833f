// Stand-in for the Play billing library's Purchase; the stand-in client sells nothing.
package com.android.billingclient.api;

public final class Purchase {
    private Purchase() {
    }
}
