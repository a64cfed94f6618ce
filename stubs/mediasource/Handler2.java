// Stand-in for AndroidX Media3's MediaSourceEventListener (not served on Maven Central) under the renamed
// name mediasource.Handler2: a load error of the media period in the window at windowIndex.
package mediasource;

import java.io.IOException;

public interface Handler2 {
    void onLoadError(int windowIndex, Payload mediaPeriodId, Request loadEventInfo, Response2 mediaLoadData,
            IOException error, boolean wasCanceled);
}
