// Stand-in for AndroidX Media3 (not served on Maven Central): what to play: a URI and its optional DRM configuration.
package androidx.media3.common;

import android.net.Uri;

import java.util.Objects;
import java.util.UUID;

public final class MediaItem {
    public final String mediaId;
    public final LocalConfiguration localConfiguration;

    MediaItem(String mediaId, LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", new LocalConfiguration(uri, null));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) o;
        // Compares only the media ID and local configuration; Media3 also compares clipping,
        // metadata, live and request settings, which this stub lacks.
        return mediaId.equals(other.mediaId) && Objects.equals(localConfiguration, other.localConfiguration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaId, localConfiguration);
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final DrmConfiguration drmConfiguration;

        LocalConfiguration(Uri uri, DrmConfiguration drmConfiguration) {
            this.uri = uri;
            this.drmConfiguration = drmConfiguration;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof LocalConfiguration)) {
                return false;
            }
            LocalConfiguration other = (LocalConfiguration) o;
            return uri.equals(other.uri) && Objects.equals(drmConfiguration, other.drmConfiguration);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uri, drmConfiguration);
        }
    }

    public static final class DrmConfiguration {
        public final UUID scheme;
        public final Uri licenseUri;

        /**
         * Public here; Media3 builds a DrmConfiguration only through DrmConfiguration.Builder.
         */
        public DrmConfiguration(UUID scheme, Uri licenseUri) {
            this.scheme = scheme;
            this.licenseUri = licenseUri;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DrmConfiguration)) {
                return false;
            }
            DrmConfiguration other = (DrmConfiguration) o;
            return scheme.equals(other.scheme) && Objects.equals(licenseUri, other.licenseUri);
        }

        @Override
        public int hashCode() {
            return Objects.hash(scheme, licenseUri);
        }
    }
}
