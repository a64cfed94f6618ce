/*
 * Contract over a session's resources and settings that extends ApplicationComponent. It is mostly
 * getters; only the byte data and the timestamp have setters. Its one default method forwards to
 * getLoggerProvider.
 */
package app.session2;

import com.google.gson.JsonObject;

import device.DatadogEvent;
import device.SdkSettings;

import app.gameinfo.ApplicationComponent;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.permission.PermissionState2;

import request.RequestData;

public interface SessionConfig2 extends ApplicationComponent {
    File getCacheFile();

    PermissionState2 getConnection();

    DatadogEvent getConfig();

    List getItems();

    /**
     * The limit is a boxed Long, so unlike the primitive timestamp it can be null.
     */
    Long getLimit();

    RequestData getRequest();

    JsonObject getPayload();

    ExecutorService getExecutor();

    SdkSettings getState();

    long getTimestamp();

    boolean isActive();

    void setData(byte[] data);

    /** The logger that serialization failures go to (the core's internal logger). */
    default logging.LoggerProvider getSerializationContext() {
        return getLoggerProvider();
    }

    void setTimestamp(long timestamp);
}
