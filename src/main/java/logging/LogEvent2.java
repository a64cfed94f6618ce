/*
 * A log event that exposes its time, its service and its name.
 */
package logging;

import device.TimeInfo;

public interface LogEvent2 {

    TimeInfo getTime();

    String getService();

    String getName();
}
