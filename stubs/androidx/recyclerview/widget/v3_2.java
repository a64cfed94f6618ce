// Stand-in for AndroidX RecyclerView's ViewTypeStorage.ViewTypeLookup under its shrunk name v3_2
// (not served on Maven Central): a = globalToLocal, b = localToGlobal view type.
package androidx.recyclerview.widget;

public interface v3_2 {
    int a(int globalType);

    int b(int localType);
}
