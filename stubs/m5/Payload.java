// Stand-in for AndroidX Media3's MediaPeriodId (not served on Maven Central) under the renamed name
// m5.Payload, plain: the media period an analytics event is for.
package m5;

public class Payload {
}
