// Stand-in for AndroidX Media3's LoadEventInfo (not served on Maven Central) under the renamed name
// mediasource.Request, plain: the load-event frames only pass it on.
package mediasource;

public class Request {
}
