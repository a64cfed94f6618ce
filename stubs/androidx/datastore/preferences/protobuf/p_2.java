// Stand-in for DataStore's bundled protobuf (not served on Maven Central) under its shrunk name
// (CodedOutputStream): J = computeUInt32SizeNoTag, the byte length of an int as a varint.
package androidx.datastore.preferences.protobuf;

public final class p_2 {
    private p_2() {
    }

    public static int J(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
