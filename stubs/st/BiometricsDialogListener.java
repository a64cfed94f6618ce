// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava): st.BiometricsDialogListener =
// the PublishSubject that the identity SDK's result buses are made of (see st.d_2).
package st;

public class BiometricsDialogListener extends d_2 {
}
