// RxJava 3's MaybeSource (served io.reactivex.rxjava3:rxjava) under a shrunk name: reactive.Result2 is what the
// document-scan lookups (dao Maybe results) return to flatMapMaybe.
package reactive

typealias Result2 = io.reactivex.rxjava3.core.MaybeSource<*>
