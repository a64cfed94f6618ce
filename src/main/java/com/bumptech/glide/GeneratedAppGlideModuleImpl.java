package com.bumptech.glide;

import com.bumptech.glide.manager.RequestManagerRetriever;

import glide.GlideRequestManager;

/**
 * The app's generated Glide module: its request managers are the generated GlideRequestManager,
 * which Glide.with callers cast to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl() {
    }

    @Override
    protected RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
