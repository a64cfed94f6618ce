/*
 * Static shared SingleLiveEvent and ConstantsFactory instances, created when the class
 * initializes.
 */
package constants;

import app.lobby3.SingleLiveEvent;

public abstract class Constants2 {
    public static final SingleLiveEvent helper = new SingleLiveEvent();
    public static final ConstantsFactory cancellationToken = new ConstantsFactory();
}
