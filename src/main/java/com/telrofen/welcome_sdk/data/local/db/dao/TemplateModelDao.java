package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import java.util.List;

import sr.b_2;

/**
 * Access to stored template models; insert and deleteAll return b_2 values.
 */
public interface TemplateModelDao {
    TemplateModel getTemplate();
    List<TemplateModel> getAll();
    b_2 insert(TemplateModel templateModel);
    b_2 deleteAll();
}
