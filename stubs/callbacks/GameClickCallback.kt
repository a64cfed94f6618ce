// Stand-in for a renamed Material 3 Scaffold parameter type (Compose Material is not served), plain: the value
// compose.ScaffoldLambda replays to Scaffolds.scaffold. It is a compiled composable lambda of three arguments
// (scope, composer, changed flags), as the date picker's button contents implement it.
package callbacks

interface GameClickCallback : Function3<Any?, Any?, Any?, Any?>
