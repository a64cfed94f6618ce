package analytics;

/**
 * An analytics event that the selfie presenter's detection steps receive (SelfiePresenterDetectionCallback
 * kinds 0-2). They read no member of it.
 */
public class AnalyticsEvent {
}
