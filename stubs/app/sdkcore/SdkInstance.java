// Stand-in for the Datadog SDK's SdkCore (an AAR that needs AndroidX, not on Maven's class path)
// under the renamed name app.sdkcore.SdkInstance: one named SDK instance.
package app.sdkcore;

public interface SdkInstance {
}
