// Stand-in for Braze's push event types (the Braze AAR needs AndroidX, not on Maven's class path).
package com.braze.enums;

public enum BrazePushEventType {
    NOTIFICATION_RECEIVED,
    NOTIFICATION_OPENED,
    NOTIFICATION_DELETED,
    NOTIFICATION_ACTION_CLICKED
}
