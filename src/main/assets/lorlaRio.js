// LorlaRio's page bridge (BridgeContext injects it when a page starts): window.lorlaRio lets the page ask
// the app's capabilities (answers come back as promises), send it messages and hear what it posts.
// The platform part is inserted at the placeholder below.
(function () {
  if (window.lorlaRio && window.lorlaRio.private) {
    return;
  }
  // The app's capability interface, injected under the same name before this script runs.
  var nativeCapabilities = window.lorlaRio;
  var platform = {};
  var pending = {};
  var listeners = {};
  var nextId = 0;

  //{{replace me}}

  function encode(data) {
    return data === undefined || data === null ? null : JSON.stringify(data);
  }

  function decode(text) {
    try {
      return JSON.parse(text);
    } catch (e) {
      return text;
    }
  }

  window.lorlaRio = {
    // [{ version, topic, methods }] of the app's config and plugins.
    getNativeCapabilities: function () {
      return JSON.parse(platform.getNativeCapabilities());
    },
    // The app's answer to topic/method, as a promise.
    request: function (topic, method, data) {
      return new Promise(function (resolve, reject) {
        var callbackId = String(++nextId);
        pending[callbackId] = { resolve: resolve, reject: reject };
        platform.onMessage(topic, method, encode(data), callbackId);
      });
    },
    // A message that needs no answer.
    send: function (topic, method, data) {
      platform.onMessage(topic, method, encode(data), null);
    },
    // Hears what the app posts under topic.
    subscribe: function (topic, listener) {
      (listeners[topic] = listeners[topic] || []).push(listener);
    },
    private: {
      resolvePromise: function (callbackId, success, result) {
        var promise = pending[callbackId];
        if (!promise) {
          return;
        }
        delete pending[callbackId];
        if (success) {
          promise.resolve(decode(result));
        } else {
          promise.reject(new Error(result));
        }
      },
      rejectPromise: function (callbackId) {
        var promise = pending[callbackId];
        if (!promise) {
          return;
        }
        delete pending[callbackId];
        promise.reject(new Error('The app did not answer ' + callbackId));
      },
      post: function (topic, data) {
        (listeners[topic] || []).forEach(function (listener) {
          listener(data);
        });
      }
    }
  };
})();
