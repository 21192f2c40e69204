/*
 * Tests CallbackDispatcher, which takes a receiver and an integer kind; the kind decides what
 * apply, test, handle, then, logEvent and subscribe do. Rows come from MatrixCursor and time from
 * a fixed Clock, so each kind's decoding, forwarding or time check can be asserted without a real
 * database or clock. Robolectric supplies the Application, its files directory and Bundle.
 */
package app.ui

import analytics.AnalyticsConnector
import android.app.Application
import android.database.MatrixCursor
import android.os.Bundle
import appcheck.TokenResult
import cache.CampaignsResponse
import campaign.CampaignContent
import campaign.CampaignContent.Payload
import campaigns.*
import clock.Clock
import connectors.AnalyticsEventConnector
import crash.NativeComponent
import crash.NativeComponentProxy
import display.DisplayTask
import events.EventLogger
import local.*
import measurement.MeasurementConnectorProxy
import measurement.TokenProviderProxy
import model.Document
import model.Mutation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import store.EventStore
import tokens.TokenProvider
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallbackDispatcherTest {
    /**
     * Columns are named c0, c1 and so on; the arguments form the first row.
     */
    private fun cursor(vararg row: Any) = MatrixCursor(Array(row.size) { "c$it" }).apply { addRow(row) }
    /**
     * The clock is frozen at t milliseconds, so now can be placed exactly on a cache or campaign
     * boundary.
     */
    private fun clock(t: Long) = object : Clock() { override fun now() = t }
    // Field 1 "d/1", field 2 "x".
    private val write = byteArrayOf(10, 3, 'd'.code.toByte(), '/'.code.toByte(), '1'.code.toByte(), 18, 1, 'x'.code.toByte())

    @Test fun kind1RecordsOneDropPerRow() {
        val store = EventStore()
        // Kind 1 records one drop per row in row order, pairing the count column with the backend
        // name. It was given an unmoved cursor and still read both rows.
        CallbackDispatcher(store, 1).apply(cursor(3, "cct").apply { addRow(arrayOf(5, "fl")) })
        assertEquals(listOf(3 to "cct", 5 to "fl"), store.dropped.map { it.count to it.backendName })
    }

    @Test fun kind6DecodesTheOverlayAndFailsOnBadBytes() {
        val d = CallbackDispatcher(OverlayCache(LocalSerializer(RemoteSerializer())), 6)
        // The cursor is moved to its first row before apply, unlike in the kind 1 test.
        val m = d.apply(cursor(write).apply { moveToFirst() }) as Mutation
        assertEquals("d/1" to "x", m.key to m.value)
        // Bytes that do not decode surface as AssertionError.
        assertThrows(AssertionError::class.java) { d.apply(cursor(byteArrayOf(8, 1)).apply { moveToFirst() }) }
    }

    @Test fun kind7DecodesTheDocumentAndReadTime() {
        // The columns are the serialized document, the read-time seconds and the read-time nanos.
        val doc = CallbackDispatcher(DocumentStore(), 7).apply(cursor(write, 7, 9).apply { moveToFirst() }) as Document
        assertEquals(listOf("d/1", "x", 7, 9), listOf(doc.key, doc.value, doc.readTimeSeconds, doc.readTimeNanos))
    }

    @Test fun defaultApplyFetchesAndKeepsTheResponse() {
        val response = CampaignsResponse(1)
        val fetcher = CampaignFetcher { CampaignClient.Result(response, null) }
        val request = CampaignRequest()
        assertSame(response, CallbackDispatcher(fetcher, 0).apply(request))
        // Besides returning the response, apply stores it in the fetcher's map under the request.
        assertSame(response, fetcher.responses[request])
    }

    @Test fun logEventForwardsToTheReceiver() {
        val got = mutableListOf<String>()
        // Kind 2 forwards logEvent to the analytics receiver, name included.
        CallbackDispatcher(AnalyticsConnector { name, _ -> got += name }, 2).logEvent("clx", Bundle())
        assertEquals(listOf("clx"), got)
    }

    /**
     * Kinds 3, 4, 5 and 0 each store the value handed to handle in their receiver. The crash proxy
     * keeps the component. The measurement connector gets the proxy's listener registered. The
     * token proxy reads the token and registers its own listener. LazyHolder keeps the value.
     */
    @Test fun handleFillsProxiesAndHolder() {
        val native = object : NativeComponent {}
        val crash = NativeComponentProxy()
        CallbackDispatcher(crash, 3).handle { native }
        assertSame(native, crash.component.get())

        val listener = EventLogger { _, _ -> }
        val measurement = MeasurementConnectorProxy(listener)
        CallbackDispatcher(measurement, 4).handle { AnalyticsEventConnector() }
        assertEquals(listOf(listener), measurement.connector.listeners)

        val added = mutableListOf<Runnable>()
        val tokens = TokenProviderProxy()
        CallbackDispatcher(tokens, 5).handle { object : TokenProvider { override fun getToken() = "t"; override fun addListener(l: Runnable) { added += l } } }
        assertEquals("t" to listOf(tokens.listener), tokens.token to added)

        val holder = LazyHolder()
        CallbackDispatcher(holder, 0).handle { "v" }
        assertEquals("v", holder.value)
    }

    @Test fun kind9ChecksCacheFreshness() {
        val app = RuntimeEnvironment.getApplication()
        // Kind 9 reports whether a cached response is still fresh at the clock's time.
        fun fresh(now: Long, expiry: Long) = CallbackDispatcher(CampaignCacheClient(app, clock(now)), 9).test(CampaignsResponse(expiry))
        // With expiry 0 and no cache file, the response counts as fresh; at now 5 an expiry of 5
        // is already stale.
        assertTrue(fresh(5, 0))
        assertFalse(fresh(5, 5))
        // Once the cache file exists, expiry 0 falls back to the file's modification time. The
        // response stays fresh up to 1000 + 86,399,999 ms and is stale from 1000 + 86,400,000 ms
        // on.
        File(app.filesDir, "fiam_eligible_campaigns_cache_file").apply { writeText("") }.setLastModified(1000)
        assertTrue(fresh(1000 + 86_399_999, 0))
        assertFalse(fresh(1000 + 86_400_000, 0))
    }

    @Test fun defaultTestChecksTheOpenTimeWindow() {
        fun open(now: Long, content: CampaignContent, debug: Boolean = false) =
            CallbackDispatcher(InAppMessagingClient(clock(now)).apply { debugSettings.allowAllCampaigns = debug }, 10).test(content)
        // A window in the first slot is open at 1001. The same window in the second slot is closed
        // at its end, 2000. No window at all is closed. allowAllCampaigns opens a campaign even at
        // 5000, past its end.
        val window = Payload(1000, 2000)
        assertTrue(open(1001, CampaignContent(window, null)))
        assertFalse(open(2000, CampaignContent(null, window)))
        assertFalse(open(1500, CampaignContent(null, null)))
        assertTrue(open(5000, CampaignContent(window, null), debug = true))
    }

    @Test fun thenTurnsTokenResultIntoTask() {
        // Kind 8 needs no receiver, so null is passed.
        val d = CallbackDispatcher(null, 8)
        // then turns a TokenResult into a task whose result is the token when no error is set, and
        // null when an error is set.
        assertEquals("t", d.then(TokenResult("t", null)).result)
        assertNull(d.then(TokenResult("t", Exception("no"))).result)
    }

    @Test fun subscribeRequiresTheCallback() {
        // subscribe(null) succeeds when the DisplayTask has a callback and throws
        // NullPointerException when it was built with none.
        CallbackDispatcher(DisplayTask {}, 12).subscribe(null)
        assertThrows(NullPointerException::class.java) { CallbackDispatcher(DisplayTask(null), 12).subscribe(null) }
    }
}
