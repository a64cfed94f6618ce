// Stand-in for AndroidX Media3's MediaSourceEventListener as the player's analytics collector implements it
// (not served on Maven Central), under the renamed name app.dispatch.Listener: a load error of the media
// period in the window at windowIndex.
package app.dispatch;

import java.io.IOException;

public interface Listener {
    void onLoadError(int windowIndex, mediasource.Payload mediaPeriodId, mediasource.Request loadEventInfo,
            mediasource.Response2 mediaLoadData, IOException error, boolean wasCanceled);
}
