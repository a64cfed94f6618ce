package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import app.functional.Mapper;

/**
 * A remote request that takes the interview's token, for the repository to apply once the token is
 * known (fetchFeatureConfig, kinds 0 and 1: the feature config request; applyToToken takes it).
 */
public final class RemoteDataSourceCall implements Mapper {
    public final int kind;
    public final RemoteDataSource remoteDataSource;

    public RemoteDataSourceCall(RemoteDataSource remoteDataSource, int kind) {
        this.kind = kind;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object apply(Object token) {
        switch (this.kind) {
            case 0:
            case 1:
                return remoteDataSource.getFeatureConfig((String) token);
            default:
                throw new IllegalArgumentException("RemoteDataSourceCall kind " + this.kind);
        }
    }
}
