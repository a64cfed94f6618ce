// Stand-in for Glide's GeneratedAppGlideModule (an AAR that Maven does not put on the class path):
// the base of the app's generated com.bumptech.glide.GeneratedAppGlideModuleImpl, which Glide finds
// by name and asks for the factory of its request managers.
package com.bumptech.glide;

import com.bumptech.glide.manager.RequestManagerRetriever;

public abstract class GeneratedAppGlideModule {
    protected RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() { return null; }
}
