/*
 * Mutable holder for one MediaDataSourceFactory; the field is null until something assigns it.
 */
package app.lobby3;

import media.MediaDataSourceFactory;

public final class RequestHolder {
    public MediaDataSourceFactory request;
}
