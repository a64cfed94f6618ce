/*
 * Contract for a stream source. fetchToken returns its result directly, while load and process
 * take a Continuation and so may suspend.
 */
package app.dallario;

import domain.AppDomain2;
import domain.Environment2;

import kotlin.coroutines.Continuation;

public interface StreamRepository
{
    Object fetchToken(String s);

    Object load(int i, String s, Continuation c);

    Object process(AppDomain2 aDomain, Environment2 environment, boolean b, Continuation c);
}
