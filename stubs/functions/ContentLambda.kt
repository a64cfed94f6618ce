// Stand-in for Compose's composable lambda under R8's renamed name functions.ContentLambda (Compose is not
// served), plain: the content block an animated-content call hands on.
package functions

interface ContentLambda
