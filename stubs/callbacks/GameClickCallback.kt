// Stand-in for a renamed Material 3 Scaffold parameter type (Compose Material is not served), plain: the value
// compose.ScaffoldLambda replays to Scaffolds.scaffold.
package callbacks

interface GameClickCallback
