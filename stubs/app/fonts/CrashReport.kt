// Stand-in for Lottie's LottieCompositionSpec under a renamed name (app.fonts.CrashReport; Lottie is served only as
// an AAR): where a composition is loaded from (an asset name, a URL or the JSON text), as app.fonts.ImageLoadTask
// hands it to the loader.
package app.fonts

class CrashReport(val source: String)
