// Stand-in for the ads SDK's web-view link handling under renamed names (not served; origin not in the
// tree): the owner that app.dispatch2.DispatchLambda 22 reads; a set resolver turns on URL collection.
package links

class LinkOpener(@JvmField val resolver: Any?)
