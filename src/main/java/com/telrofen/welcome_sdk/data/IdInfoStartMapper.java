/*
 * Maps a String emission into the repository's ID-info helper, together with the stored
 * repository, IdInfoModel and boolean flag, and returns the helper's result.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

public final class IdInfoStartMapper
        implements Mapper {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final IdInfoModel model;
    public final boolean flag;

    public IdInfoStartMapper(IncodeWelcomeRepository repository, IdInfoModel model, boolean flag, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.model = model;
        this.flag = flag;
    }

    /**
     * Unlike most mappers in this package, this one casts its input to String rather than to a
     * start response.
     */
    @Override 
    public final Object apply(Object object) {
        return IncodeWelcomeRepository.paintIdInfo(this.repository, this.model, this.flag, (String)object);
    }
}
