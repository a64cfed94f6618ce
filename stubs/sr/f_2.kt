// RxJava 3's source interfaces (served io.reactivex.rxjava3:rxjava) under R8's shrunk names in sr:
// f_2 and CompletableSource = CompletableSource (what the delayed-onboarding flatMapCompletable steps return),
// Result2 = SingleSource (what its flatMap/Single steps return).
package sr

typealias f_2 = io.reactivex.rxjava3.core.CompletableSource
typealias CompletableSource = io.reactivex.rxjava3.core.CompletableSource
typealias Result2 = io.reactivex.rxjava3.core.SingleSource<*>
