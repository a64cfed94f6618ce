/*
 * Callback that takes a DatadogEvent and a DotVisibilityTask and returns an untyped result.
 */
package handler;

import device.DatadogEvent;

import tasks.DotVisibilityTask;

public interface SuspendHandler {

    Object execute(DatadogEvent event, DotVisibilityTask task);
}
