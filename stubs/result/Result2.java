// Stand-in for kotlin.Result under its shrunk name (result.Result2; its Companion, which R8 left read before a
// successful resume in dimension.PreDrawContinuation): a success value is the value itself.
package result;

public final class Result2 {
    public static final KResultCompanion Companion = new KResultCompanion();

    private Result2() {
    }

    public static final class KResultCompanion {
    }
}
