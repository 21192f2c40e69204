/*
 * Single class that implements eight callback interfaces, with the constructor storing a target
 * object and an int kind. Each callback method casts target to the type its case needs and works
 * on it, and apply, handle and test also switch on kind. logEvent, then and subscribe ignore kind.
 * The caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsConnector;

import appcheck.TokenResult;

import assertions.Assert;

import cache.CampaignsResponse;

import callbacks.LambdaDispatcher;

import campaign.CampaignContent;

import campaigns.CampaignCacheClient;
import campaigns.CampaignFetcher;
import campaigns.CampaignRequest;
import campaigns.InAppMessagingClient;
import campaigns.LazyHolder;

import clock.Clock;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import connectors.AnalyticsEventConnector;

import crash.NativeComponent;
import crash.NativeComponentProxy;

import deferred.Deferred;
import deferred.Provider;

import display.DisplayTask;

import enums.Ordinals;

import events.EventLogger;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import local.DocumentStore;
import local.OverlayCache;

import measurement.MeasurementConnectorProxy;
import measurement.TokenProviderProxy;

import messages.WriteMessage;

import metrics.LogEventDropped;

import model.Mutation;

import proto.ProtoParseException;

import reactive.Condition;
import reactive.Mapper;

import results.ResultFunction;

import store.EventStore;

import streams.ResultSink;
import streams.SubscribeAction;

import tokens.TokenProvider;

// One class for several callbacks; kind selects which one an instance stands for.
public final class CallbackDispatcher implements EventStore.Transform, EventLogger, Deferred.Handler, ResultFunction, SuccessContinuation, Condition, Mapper, SubscribeAction
    {

        /**
         * Kinds checked: apply uses 1, 6 and 7, handle uses 3, 4 and 5, and test uses 9. Any other
         * value takes that method's default branch.
         */
        public final int kind;
        public final Object target;

        public CallbackDispatcher(Object target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public void subscribe(ResultSink it) {
            DisplayTask displayTask = (DisplayTask) target;

            // Only checks that the task's callback is set; requireNonNull throws
            // NullPointerException when it is null.
            Objects.requireNonNull(displayTask.callback);
        }

        @Override
        public Object apply(Object object) {

            Mutation mutation = null;

            switch( this.kind ) {
                case 1: {
                    EventStore eventStore = (EventStore) target;
                    Cursor cursor = (Cursor) object;

                    // Each row gives the count in column 0 and the backend name in column 1, and
                    // each is recorded as dropped for reaching max retries. The cursor is not
                    // closed here, and the branch returns null.
                    while (cursor.moveToNext()) {
                        int maxAttemptCount = cursor.getInt(0);
                        String backendName = cursor.getString(1);
                        eventStore.recordDropped(maxAttemptCount, LogEventDropped.Reason.MAX_RETRIES_REACHED, backendName);
                    }
                    return null;
                }

                case 6: {
                    OverlayCache overlayService = (OverlayCache) target;
                    Cursor cursor = (Cursor) object;

                    // A null cursor yields a null mutation. Otherwise the blob in column 0 is
                    // parsed as a WriteMessage and decoded through the overlay cache's remote
                    // serializer. A parse error goes to Assert.fail.
                    if (cursor != null) {
                        try {
                            WriteMessage protoOp = WriteMessage.parseFrom(cursor.getBlob(0));
                            mutation = overlayService.serializer.remoteSerializer.decodeMutation( protoOp );
                        } catch (ProtoParseException e) {
                            Assert.fail("Overlay failed to parse: %s", e);
                            throw null;
                        }
                    }
                    return mutation;
                }

                case 7: {
                    DocumentStore documentStore = (DocumentStore) target;
                    Cursor cursor = (Cursor) object;

                    // Column 0 is the encoded blob, and columns 1 and 2 are two ints passed on to
                    // decodeEntry.
                    return documentStore.decodeEntry(cursor.getBlob(0), cursor.getInt(1), cursor.getInt(2));
                }

                default: {
                    CampaignFetcher fetcher = (CampaignFetcher) target;
                    CampaignRequest request = (CampaignRequest) object;

                    // Returns the client's fetch task with an onSuccess step, a LambdaDispatcher
                    // of kind 6 that carries both the fetcher and the request.
                    return fetcher.client.fetch(request).onSuccess(new LambdaDispatcher(fetcher, request, 6));
                }
            }

        }

        @Override
        public void logEvent(String name, Bundle bundle) {
            AnalyticsConnector googleAnalyticsConnector = (AnalyticsConnector) target;
            // Forwards the name and bundle unchanged to the connector's receiver.
            googleAnalyticsConnector.receiver.logEvent(name, bundle);
        }

        @Override
        public void handle(Provider provider) {
            switch( kind ) {
                case 3:
                    NativeComponentProxy crashlyticsCore = (NativeComponentProxy) target;

                    // The debug line is written only when the tag is loggable at DEBUG level.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                    }

                    crashlyticsCore.component.set((NativeComponent) provider.get());
                    return;

                case 4:
                    MeasurementConnectorProxy googleAppMeasurementConnector = (MeasurementConnectorProxy) target;

                    // Locking on the proxy makes storing the connector and registering the
                    // listener one step for other code that also locks on it. The listener is
                    // registered only when the provider yields a non-null connector.
                    synchronized ( googleAppMeasurementConnector ) {
                        googleAppMeasurementConnector.connector = (AnalyticsEventConnector) provider.get();
                        AnalyticsEventConnector connector = googleAppMeasurementConnector.connector;

                        if (connector != null) {
                            connector.register(googleAppMeasurementConnector.listener);
                        }
                    }
                    return;

                case 5:
                    TokenProviderProxy tokenProviderProxy = (TokenProviderProxy) target;

                    synchronized ( tokenProviderProxy ) {
                        // The provider is stored, refreshed and only then given the listener, all
                        // under the proxy's lock.
                        tokenProviderProxy.provider = (TokenProvider) provider.get();
                        tokenProviderProxy.refresh();
                        tokenProviderProxy.provider.addListener(tokenProviderProxy.listener);
                    }
                    return;

                default:
                    ((LazyHolder) target).value = provider.get();
                    return;
            }
        }

        @Override
        public boolean test(Object value) {
            boolean earlier = false;

            switch( this.kind ) {
                case 9:
                    CampaignCacheClient impressionStorageClient = (CampaignCacheClient) target;
                    CampaignsResponse campaignsResponse = (CampaignsResponse) value;

                    // Kind 9 tests whether the cached campaigns are still fresh. With a nonzero
                    // expiration, the check is now < expiration: expiration 5000 and now 4000 give
                    // true, and now 5000 gives false. With zero, the cache file's age decides.
                    long futureTimestampMillis = campaignsResponse.getExpirationTimestamp();
                    long clockNowMillis = impressionStorageClient.clock.now();

                    File file = new File( impressionStorageClient.application.getApplicationContext().getFilesDir(),
                                                "fiam_eligible_campaigns_cache_file" );

                    if (futureTimestampMillis != 0L) {
                        if (clockNowMillis < futureTimestampMillis) {
                            earlier = true;
                        }

                    } else {
                        // With a zero expiration, a missing cache file gives true.
                        if (!file.exists()) {
                            return true;
                        }

                        // Without an expiration timestamp the cache file stays valid for one day
                        earlier = clockNowMillis < file.lastModified() + TimeUnit.DAYS.toMillis(1L);
                    }

                    return earlier;

                default:

                    InAppMessagingClient firebaseInAppMessagingClient = (InAppMessagingClient) target;
                    CampaignContent content = (CampaignContent) value;

                    // The debug setting lets every campaign pass without the time check.
                    boolean allowAllCampaignsForDebug = firebaseInAppMessagingClient.debugSettings.allowAllCampaigns;
                    if (allowAllCampaignsForDebug) {
                        return true;
                    }

                    Clock clock = firebaseInAppMessagingClient.clock;
                    long startTimeMillis;
                    long endTimeMillis;

                    // Payload case 1 reads times from the standard payload and case 2 from the
                    // experiment payload. Any other case returns false.
                    if (Ordinals.matches(content.getPayloadCase(), 1)) {
                        startTimeMillis = content.getStandardPayload().getStartTimeMillis();
                        endTimeMillis = content.getStandardPayload().getEndTimeMillis();

                    } else if (Ordinals.matches(content.getPayloadCase(), 2)) {
                        startTimeMillis = content.getExperimentPayload().getStartTimeMillis();
                        endTimeMillis = content.getExperimentPayload().getEndTimeMillis();

                    } else {
                        return false;
                    }

                    long currentTimeMillis = clock.now();

                    // Both bounds are exclusive: with start 100 and end 200, now 100 gives false,
                    // 150 gives true and 200 gives false.
                    return (currentTimeMillis > startTimeMillis) && (currentTimeMillis < endTimeMillis);

            }
        }

        @Override
        public Task then(Object value) {
            TokenResult result = (TokenResult) value;
            Task task;

            // Both paths return an already completed successful task. An error is logged as a
            // warning and gives a null result instead of a failed task.
            if (result.getError() != null) {
                Log.w("FirebaseContextProvider",
                        new StringBuilder("Error getting App Check token. Error: ").append(result.getError()).toString());
                task = Tasks.forResult(null);
            } else {
                task = Tasks.forResult(result.getToken());
            }

            return task;
        }
    }
