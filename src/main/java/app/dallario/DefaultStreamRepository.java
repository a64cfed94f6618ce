/*
 * Implements StreamRepository without doing any work. Each method returns a fixed value at once
 * and never suspends: fetchToken gives an empty map, process gives true, and load gives the empty
 * result. The continuation arguments are never touched.
 */
package app.dallario;

import domain.AppDomain2;
import domain.Environment2;

import app.event.EmptyResult;

import kotlin.coroutines.Continuation;


public final class DefaultStreamRepository implements StreamRepository
{
    public DefaultStreamRepository()
    {
        return;
    }

    @Override
    public final Object fetchToken(String s)
    {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final Object process(AppDomain2 aDomain, Environment2 environment, boolean b, Continuation c)
    {
        return Boolean.valueOf(true);
    }

    @Override
    public final Object load(int i, String s, Continuation c)
    {
        return EmptyResult.INSTANCE;
    }
}
