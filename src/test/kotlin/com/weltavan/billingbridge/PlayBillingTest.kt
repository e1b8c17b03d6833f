/*
 * Checks, under Robolectric, which callbacks the bridge sends to Unity as it initializes. The
 * UnityPlayer stub logs each callback under the tag Unity, and messagesToUnity reads them back in
 * order. The stub BillingClient connects only when the store package is installed and takes the
 * country from the locale qualifiers, so each test sets those, runs initialize and compares the
 * messages. bridge() keeps the instance in a weak reference so that releaseBridge can wait for it
 * to be collected after each test.
 */
package com.weltavan.billingbridge

import android.app.Activity
import android.content.pm.PackageInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class PlayBillingTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var lastBridge = WeakReference<PlayBilling>(null)

    private fun installStore() {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
    }

    private fun bridge(receiver: String): PlayBilling {
        val bridge = PlayBilling.getInstance(activity)
        bridge.changeCallbackReceiver(receiver)
        lastBridge = WeakReference(bridge)
        return bridge
    }

    private fun messagesToUnity() = ShadowLog.getLogsForTag("Unity").map { it.msg }

    // The bridge of one test is bound to its activity; let it go so that the next test gets a new one.
    @After
    fun releaseBridge() {
        // System.gc is called at most ten times, and only while the weak reference still holds the
        // bridge.
        repeat(10) { if (lastBridge.get() != null) System.gc() }
    }

    @Test
    fun startBillingSendsInitSuccessWithStoreAppAndInitFailedWithout() {
        bridge("PlayBillingManager").initialize()
        assertEquals(listOf("PlayBillingManager.OnInitFailed()"), messagesToUnity())

        ShadowLog.clear()
        installStore()
        bridge("PlayBillingManager").initialize()
        // Only the first message is checked, because a country message follows it under the
        // default locale.
        assertEquals("PlayBillingManager.OnInitSuccess()", messagesToUnity().first())
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    fun billingCountryFollowsInitSuccess() {
        installStore()
        bridge("PlayBillingManager").initialize()
        assertEquals(
            listOf("PlayBillingManager.OnInitSuccess()", "PlayBillingManager.OnCountryCodeReceived(JP)"),
            messagesToUnity()
        )
    }

    @Test
    @Config(qualifiers = "fr")
    fun emptyCountryCodeSendsNothing() {
        installStore()
        bridge("PlayBillingManager").initialize()
        assertEquals(listOf("PlayBillingManager.OnInitSuccess()"), messagesToUnity())
    }

    @Test
    fun changeCallbackReceiverRedirectsLaterMessagesOfTheOneBridge() {
        installStore()
        val bridge = bridge("Shop")
        assertSame(bridge, PlayBilling.getInstance(activity))
        PlayBilling.getInstance(activity).initialize()
        // No locale qualifier is set here, so the country comes from Robolectric's default en-rUS
        // locale.
        assertEquals(listOf("Shop.OnInitSuccess()", "Shop.OnCountryCodeReceived(US)"), messagesToUnity())
    }
}
