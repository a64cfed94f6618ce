// Stand-in for AndroidX Media3's MediaPeriodId (not served on Maven Central) under the renamed name
// mediasource.Payload, plain: the load-event frames only pass it on.
package mediasource;

public class Payload {
}
