/*
 * Logs named events with key-value properties to Amplitude, and selected ones also to AppsFlyer,
 * and launches share and support-mail intents. Construction initializes the shared Amplitude
 * client that trackEvent later fetches. trackOfferWallOpen and trackPurchase send one property
 * array through both trackEvent and logAppsFlyerEvent. firebaseAnalytics is public so
 * MainViewModel can set the user id on it.
 */
package com.app.features

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amplitude.api.AmplitudeCallbacks
import com.amplitude.api.AmplitudeClient
import com.appsflyer.AppsFlyerLib
import com.bs.uc.R
import com.bs.uc.features.ad.OfferWall
import com.bs.uc.features.products.Product
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

class AnalyticsTracker(private val context: Context) : EventTracker {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        val client = AmplitudeClient.getInstance()
        synchronized(client) {
            client.initialize(context, "YOUR_API_KEY", null, null, null)
        }

        // The context must be the Application; any other Context makes this cast throw.
        val application = context as Application
        if (!client.usingForegroundTracking && client.contextAndApiKeySet("enableForegroundTracking()")) {
            application.registerActivityLifecycleCallbacks(AmplitudeCallbacks(client))
        }
        client.h = true
        client.F = true
    }

    /**
     * Properties go into one JSONObject, where a repeated key keeps its last value and a null
     * value removes the key: ("a" to 1, "a" to null) sends no "a".
     */
    override fun trackEvent(name: String, vararg properties: Pair<String, Any?>) {
        if (properties.isNotEmpty()) {
            val client = AmplitudeClient.getInstance()
            val json = JSONObject()
            properties.forEach { property ->
                json.put(property.first, property.second)
            }
            client.logEvent(name, json)
        } else {
            AmplitudeClient.getInstance().logEvent(name, null)
        }
    }

    fun logAppsFlyerEvent(name: String, vararg properties: Pair<String, Any?>) {
        // mapOf also keeps the last value of a repeated key, but unlike the JSONObject path it
        // keeps null values.
        val eventValue: Map<String, Any?> = mapOf(*properties)
        AppsFlyerLib.getInstance().logEvent(context, name, eventValue)
    }

    /** Opens the share sheet with the app's invitation, for coins from friends. */
    fun openShare() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text))
        // The context is not an Activity, so starting without FLAG_ACTIVITY_NEW_TASK would throw.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens a mail to support. */
    fun openSupport() {
        // ACTION_SENDTO with a mailto URI offers only mail apps.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)))
        context.startActivity(mail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun trackOfferWallOpen(provider: OfferWall.Provider) {
        val pairs = arrayOf("offerwall" to provider.key)
        trackEvent(
            "offerwall_open",
            *pairs
        )
        logAppsFlyerEvent("offerwall_open", *pairs)
    }

    fun trackPurchase(product: Product, userProvidedId: String) {
        val props = arrayOf(
            "item_name" to product.name,
            "item_price" to product.price,
            "pubg_id" to userProvidedId
        )
        trackEvent("item_buy", *props)
        logAppsFlyerEvent("item_buy", *props)
    }
}
