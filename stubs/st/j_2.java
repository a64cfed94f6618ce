// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava): st.j_2 = Subject, the type of
// the identity SDK's result buses (an Observable that is also an Observer), here over plain objects.
package st;

public abstract class j_2 extends io.reactivex.rxjava3.subjects.Subject<Object> {
}
