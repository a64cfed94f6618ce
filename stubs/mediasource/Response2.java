// Stand-in for AndroidX Media3's MediaLoadData (not served on Maven Central) under the renamed name
// mediasource.Response2, plain: the load-event frames only pass it on.
package mediasource;

public class Response2 {
}
