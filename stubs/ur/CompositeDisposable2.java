// Stand-in for RxJava 3's CompositeDisposable under the shrunk name ur.CompositeDisposable2: the same as
// disposables.CompositeDisposable2.
package ur;

public class CompositeDisposable2 extends disposables.CompositeDisposable2 {
    public CompositeDisposable2(int kind) { super(kind); }
}
