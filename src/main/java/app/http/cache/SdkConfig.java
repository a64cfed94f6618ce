/*
 * A plain mutable holder that groups the SDK's identity, callbacks, policy, headers, challenge
 * storage, on/off and initialization flags and the latest PinningResult. Nothing validates or
 * guards its public fields.
 */
package app.http.cache;

import com.evreren.mobile_sdk.EvreRenDelegate;
import com.evreren.mobile_sdk.main.PXPolicy;

import java.util.HashMap;

import app.protocol.EventHandler;
import requests.ChallengeData;

public final class SdkConfig {
   public String appId;
   public EvreRenDelegate delegate;
   public boolean enabled;
   public EventHandler eventHandler;
   public boolean initialized;
   public PXPolicy policy;
   public HashMap<String, String> headers;
   public ChallengeData storage;
   public PinningResult status;
}
