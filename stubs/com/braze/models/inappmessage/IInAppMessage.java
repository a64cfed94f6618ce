// Stand-in for Braze's in-app message (the Braze AAR needs AndroidX, not on Maven's class path):
// whether it animates out when closed.
package com.braze.models.inappmessage;

public interface IInAppMessage {
    boolean getAnimateOut();

    void setAnimateOut(boolean animateOut);
}
