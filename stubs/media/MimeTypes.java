// Stand-in for AndroidX Media3's MimeTypes under the renamed name the code calls (Media3 is not served on
// Maven Central): the track type of a MIME type (-1 unknown, 1 audio, 2 video, 3 text, 4 image, 5 metadata)
// and the video or audio MIME type named by an RFC 6381 codecs string.
package media;

public final class MimeTypes {
    private MimeTypes() {
    }

    /**
     * Unlike Media3, where application/camera-motion gives track type 6 and registered custom MIME
     * types are also checked, this stub returns -1 for both.
     */
    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        if (isAudio(mimeType)) {
            return 1;
        }
        if (isVideo(mimeType)) {
            return 2;
        }
        if (isText(mimeType)) {
            return 3;
        }
        if (mimeType.startsWith("image/")) {
            return 4;
        }
        if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg")
                || mimeType.equals("application/x-scte35")) {
            return 5;
        }
        return -1;
    }

    public static String getVideoMediaMimeType(String codecs) {
        return firstOfType(codecs, true);
    }

    public static String getAudioMediaMimeType(String codecs) {
        return firstOfType(codecs, false);
    }

    private static String firstOfType(String codecs, boolean video) {
        if (codecs == null) {
            return null;
        }
        for (String codec : codecs.trim().split("(\\s*,\\s*)")) {
            String mimeType = getMediaMimeType(codec);
            if (mimeType != null && (video ? isVideo(mimeType) : isAudio(mimeType))) {
                return mimeType;
            }
        }
        return null;
    }

    /** The MIME type of one codec of a codecs string, or null when unknown. */
    public static String getMediaMimeType(String codec) {
        if (codec == null) {
            return null;
        }
        codec = codec.trim().toLowerCase(java.util.Locale.ROOT);
        if (codec.startsWith("avc1") || codec.startsWith("avc3")) {
            return "video/avc";
        } else if (codec.startsWith("hev1") || codec.startsWith("hvc1")) {
            return "video/hevc";
        } else if (codec.startsWith("dvav") || codec.startsWith("dva1") || codec.startsWith("dvhe")
                || codec.startsWith("dvh1")) {
            return "video/dolby-vision";
        } else if (codec.startsWith("av01")) {
            return "video/av01";
        } else if (codec.startsWith("vp9") || codec.startsWith("vp09")) {
            return "video/x-vnd.on2.vp9";
        } else if (codec.startsWith("vp8") || codec.startsWith("vp08")) {
            return "video/x-vnd.on2.vp8";
        } else if (codec.startsWith("mp4a")) {
            // Every codec starting with mp4a gives audio/mp4a-latm here, while Media3 maps the
            // object type after the prefix, which can give other types such as audio/mpeg.
            return "audio/mp4a-latm";
        } else if (codec.startsWith("ac-3") || codec.startsWith("dac3")) {
            return "audio/ac3";
        } else if (codec.startsWith("ec-3") || codec.startsWith("dec3")) {
            return "audio/eac3";
        } else if (codec.startsWith("ec+3")) {
            return "audio/eac3-joc";
        } else if (codec.startsWith("ac-4") || codec.startsWith("dac4")) {
            return "audio/ac4";
        } else if (codec.startsWith("dtsc")) {
            return "audio/vnd.dts";
        } else if (codec.startsWith("dtsh") || codec.startsWith("dtsl")) {
            return "audio/vnd.dts.hd";
        } else if (codec.startsWith("opus")) {
            return "audio/opus";
        } else if (codec.startsWith("vorbis")) {
            return "audio/vorbis";
        } else if (codec.startsWith("flac")) {
            return "audio/flac";
        } else if (codec.startsWith("stpp")) {
            return "application/ttml+xml";
        } else if (codec.startsWith("wvtt")) {
            return "text/vtt";
        }
        // Media3 tries registered custom codec mappings before giving null; this stub never does.
        return null;
    }

    private static boolean isAudio(String mimeType) {
        return mimeType.startsWith("audio/");
    }

    private static boolean isVideo(String mimeType) {
        return mimeType.startsWith("video/");
    }

    private static boolean isText(String mimeType) {
        return mimeType.startsWith("text/") || mimeType.equals("application/cea-608")
                || mimeType.equals("application/cea-708") || mimeType.equals("application/x-mp4-cea-608")
                || mimeType.equals("application/x-subrip") || mimeType.equals("application/ttml+xml")
                || mimeType.equals("application/x-quicktime-tx3g") || mimeType.equals("application/x-mp4-vtt")
                || mimeType.equals("application/x-rawcc") || mimeType.equals("application/vobsub")
                || mimeType.equals("application/pgs") || mimeType.equals("application/dvbsubs");
    }
}
