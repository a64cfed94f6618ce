  // Android: messages go to the LorlaRioAndroid interface (MessageBridgeInterface), the capability
  // query to the app's capability interface (NativeCapabilitiesInterface).
  platform.onMessage = function (topic, method, data, callbackId) {
    window.LorlaRioAndroid.onMessage(topic, method, data, callbackId);
  };
  platform.getNativeCapabilities = function () {
    return nativeCapabilities ? nativeCapabilities.getNativeCapabilities() : '[]';
  };
