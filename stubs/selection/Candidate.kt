// Stand-in for the ads SDK's mediation candidate under a renamed name (not served; origin not in the
// tree): where it serves, its price priority and its draw weight.
package selection

class Candidate(
    @JvmField val location: String,
    @JvmField val priority: Double,
    @JvmField val weight: Int,
)
