// Stand-in for Jetpack Compose's graphics Canvas under a shrunk name; Compose is not served.
package graphics

class DrawCanvas(val canvas: android.graphics.Canvas?)
