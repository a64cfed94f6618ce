// Stand-in for the font table of Lottie's LottieComposition under a renamed name (Lottie is served only as an
// AAR): the composition's fonts by key.
package composition

class FontFamily(val fonts: Map<String, Font>)
