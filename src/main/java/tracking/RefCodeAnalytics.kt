package tracking

import com.app.features.EventTracker

/** Reports the referral screen's events. */
class RefCodeAnalytics(val eventTracker: EventTracker)
