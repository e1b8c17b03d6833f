/*
 * Drives one initialization of the bridge, set up by system properties instead of assertions, and
 * echoes the log so that the messages to Unity can be read on the console.
 */
package com.weltavan.billingbridge

import android.app.Activity
import android.content.pm.PackageInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Plays the engine's part: run with `mvn -q test -Dtest=UnityHostExample`, and optionally
 * -Dstore=absent, -Dlocale=<Robolectric qualifiers> (default en-rUS) and -Dreceiver=<GameObject>.
 * Prints the log, with each message to Unity as `I/Unity: GameObject.Method(message)`.
 */
@RunWith(RobolectricTestRunner::class)
class UnityHostExample {
    @Test
    fun run() {
        // This is set before anything logs, so that every line, the Unity messages included, goes
        // to standard output.
        ShadowLog.stream = System.out
        RuntimeEnvironment.setQualifiers(System.getProperty("locale", "en-rUS"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With no store property, or any value but absent, the store package is installed.
        if (System.getProperty("store") != "absent") {
            shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        }
        val bridge = PlayBilling.getInstance(activity)
        System.getProperty("receiver")?.let { bridge.changeCallbackReceiver(it) }
        bridge.initialize()
    }
}
