/*
 * Maps a String emission to the result of the remote data source's video-selfie call, so that call
 * can be used as a mapper step.
 */
package com.telrofen.welcome_sdk.data;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

public final class VideoSelfieUploader
        implements Mapper {
    public final int classId;
    public final RemoteDataSource remoteDataSource;

    public VideoSelfieUploader(RemoteDataSource remoteDataSource, int classId) {
        this.classId = classId;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The input must be a String; the mapper returns whatever generateVideoSelfie produces.
     */
    @Override
    public final Object apply(Object object) {
        return this.remoteDataSource.generateVideoSelfie((String) object);
    }
}
