// Stand-in for RxJava 3 under R8's shrunk name (served io.reactivex.rxjava3:rxjava): the emitter that a create()
// source hands its subscribe function. R8 merged the emitter types under this name; callers cast it to the one
// they use, so nothing is declared here.
package reactive;

public interface SessionCallbackHolder {
}
