/*
 * Produces, on each call, a value chosen by the selector passed to the constructor: a new error
 * object, a shared scheduler instance, the local host address, null, or a new empty list.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;

import io.reactivex.rxjava3.core.Scheduler;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import network.LocalHostLookup;
import schedulers.MainSchedulerHolder;
import schedulers.SchedulerRegistry;

public final class DefaultValueCallable
        implements Callable {
    public final int classId;

    public DefaultValueCallable(int classId) {
        this.classId = classId;
    }

    /**
     * Selectors 3 and 4 both return null. Any value above 4 or below 0 returns a fresh ArrayList,
     * so no two calls share a list.
     */
    @Override
    public final Object call() throws UnknownHostException {
        switch (this.classId) {
            case 0: {
                return new ScanFacesNotFoundServerError();
            }
            case 1: {
                // Reading this static field makes the JVM initialize SchedulerRegistry, if it has
                // not been already, before the holder's instance is returned.
                Scheduler mainScheduler = SchedulerRegistry.mainScheduler;
                return MainSchedulerHolder.instance;
            }
            case 2: {
                LocalHostLookup lookup = LocalHostLookup.INSTANCE;
                // getLocalHost resolves the machine's host name and throws UnknownHostException
                // when that fails, which is why call declares that exception.
                return InetAddress.getLocalHost();
            }
            case 3: 
            case 4: {
                return null;
            }
            default: {
                return new ArrayList<>();
            }
        }
    }
}
