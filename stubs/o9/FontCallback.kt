// Stand-in for AndroidX core's font request callback holder under a second renamed name: the same class
// as font.FontCallbackHolder (androidx.activity.f_2 kind 3 reads its callback).
package o9

typealias FontCallback = font.FontCallbackHolder
