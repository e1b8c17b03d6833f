/*
 * Connects Google Play Billing to Unity: a caller gets an instance through getInstance and calls
 * initialize, and results come back as UnitySendMessage calls to the GameObject named by
 * UnityReceiver. initialize builds the billing client and starts the connection. A successful
 * setup reports success to Unity, then requests the billing config, and a non-empty country code
 * from it is forwarded to Unity. A failed setup or a lost service connection reports failure. The
 * client and the receiver name live in the companion object, so every instance shares them.
 */
package com.weltavan.billingbridge

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.unity3d.player.UnityPlayer
import java.lang.ref.WeakReference

class PlayBilling(
    private val activity: Activity
) : BillingConfigResponseListener, PurchasesUpdatedListener {
    /**
     * Must run before any other client call, because _billingClient is lateinit and stays unset
     * until here; calling it again replaces the shared client with a new one.
     */
    fun initialize() {
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts()
            .build()
        _billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()
        createClientConnection()
    }

    private fun createClientConnection() {
        Log.i(LogTag, "createClientConnection: Starting Billing Client connection.")
        _billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only the OK code counts as success; every other response code goes to the
                // failure callback.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onInitCompleted()
                } else {
                    onInitFailed()
                }
            }

            // A dropped connection is reported the same way as a failed setup, and no reconnect is
            // attempted here.
            override fun onBillingServiceDisconnected() {
                onInitFailed()
            }

        })
    }

    private fun onInitCompleted() {
        Log.i(LogTag, "onInitCompleted: init success.")
        UnityPlayer.UnitySendMessage(UnityReceiver, OnInitSuccessCallback, "")
        // The config is requested only after a successful setup, so the async call runs on a
        // connected client.
        requestBillingConfig()
    }

    private fun onInitFailed() {
        Log.e(LogTag, "onInitFailed: init failed.")
        UnityPlayer.UnitySendMessage(UnityReceiver, OnInitFailedCallback, "")
    }

    /**
     * billingResult is not checked; a null config or an empty country code ends the call with only
     * a log line, so Unity gets no country message in those cases.
     */
    override fun onBillingConfigResponse(
        billingResult: BillingResult,
        billingConfig: BillingConfig?
    ) {
        if (billingConfig == null) {
            Log.w(LogTag, "onBillingConfigResponse: Billing config is null.")
            return
        }
        val countryCode = billingConfig.countryCode
        if (countryCode.isEmpty()) {
            Log.w(LogTag, "onBillingConfigResponse: billing config exists, but country code is empty.")
            return
        }
        UnityPlayer.UnitySendMessage(UnityReceiver, OnCountryCodeReceived, countryCode)
    }

    private fun requestBillingConfig() {
        val getBillingConfigParams = GetBillingConfigParams.newBuilder().build()
        _billingClient.getBillingConfigAsync(getBillingConfigParams, this)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        Log.i(LogTag, "onPurchasesUpdated: purchases updated.")

    }

    /**
     * Affects all later messages from every instance, because UnityReceiver is stored in the
     * companion object.
     */
    fun changeCallbackReceiver(receiver: String) {
        Log.i(LogTag, "changeCallbackReceiver: Set callback receiver.")
        UnityReceiver = receiver
    }

    companion object {
        private const val LogTag = "billingbridge"
        private lateinit var _billingClient: BillingClient
        private const val OnInitSuccessCallback = "OnInitSuccess"
        private const val OnInitFailedCallback = "OnInitFailed"
        private const val OnCountryCodeReceived = "OnCountryCodeReceived"

        /**
         * Held weakly, so the instance can be garbage collected once nothing else references it.
         */
        private var _instance: WeakReference<PlayBilling?> = WeakReference(null)

        private var UnityReceiver = "PlayBillingManager"

        @JvmStatic
        fun getInstance(activity: Activity): PlayBilling {
            // A live instance is returned as is, and the activity argument is ignored; a new
            // instance is built only after the old one is gone.
            val res = _instance.get()
            if (res != null) {
                return res
            }
            val newInstance = PlayBilling(activity)
            _instance.clear()
            _instance = WeakReference(newInstance)
            return newInstance
        }
    }
}
