// Stand-in for Braze's in-app message button (the Braze AAR needs AndroidX, not on Maven's class
// path): the uri it opens.
package com.braze.models.inappmessage;

import android.net.Uri;

public class MessageButton {

    private final Uri uri;

    public MessageButton(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
