// Stand-in for AndroidX Media3's MediaLoadData (not served on Maven Central) under the renamed name
// m5.Response2: the track format of a load, the reason it was selected and its track type (C.TRACK_TYPE_*:
// 0 default, 1 audio, 2 video, 3 text).
package m5;

public class Response2 {
    public final s4.Format format;
    public final int selection;
    public final int trackType;

    public Response2(s4.Format format, int selection, int trackType) {
        this.format = format;
        this.selection = selection;
        this.trackType = trackType;
    }
}
