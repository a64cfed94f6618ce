// Stand-in for a library's request states under a renamed package (not served; origin not in the tree):
// app.dispatch2.DispatchLambda's completion handler marks a failed request FAILED.
package requeststate

enum class RequestState { RUNNING, SUCCESS, FAILED, CLEARED }
