/*
 * Serves as both an RxJava Consumer and an RxJava Function for the results screen, using one
 * selector to choose which static handler of ResultsActivity receives or maps a value. The same
 * selector number can mean different things in accept and in apply.
 */
package com.telrofen.welcome_sdk.ui.results;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class ResultsDispatcher implements Consumer, Function {
    public final ResultsActivity activity;
    public final int selector;

    public ResultsDispatcher(ResultsActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void accept(Object obj) {
        // Selector 0 handles images, 1 handles an event report, 2 handles results, and 3 handles
        // an error. Every other value handles a finished event report. The casts throw
        // ClassCastException if a stream emits a value of a different type.
        if (selector != 0) {
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        ResultsActivity.handleEventReportDone(activity, (ResponseEventReport) obj);
                    } else {
                        ResultsActivity.handleError(activity, (Throwable) obj);
                    }
                } else {
                    ResultsActivity.handleResults(activity, (ResponseResults) obj);
                }
            } else {
                ResultsActivity.handleEventReport(activity, (ResponseEventReport) obj);
            }
        } else {
            ResultsActivity.handleImages(activity, (ResponseGetImages) obj);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Only selector 0 passes the raw object on without a cast. For example, selector 2 reaches
        // mapEventReportAlt here, while in accept it reaches handleResults.
        if (selector == 0) {
            return ResultsActivity.mapResponse(activity, obj);
        }
        if (selector != 1) {
            return ResultsActivity.mapEventReportAlt(activity, (ResponseEventReport) obj);
        }
        return ResultsActivity.mapEventReport(activity, (ResponseEventReport) obj);
    }
}
