/*
 * Contract for TemplateModel storage: two synchronous reads, plus insert and deleteAll returning
 * RxJava Completable for callers to subscribe to.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;

public interface TemplateModelDao {
    TemplateModel getTemplate();
    List<TemplateModel> getAll();
    Completable insert(TemplateModel templateModel);
    Completable deleteAll();
}
