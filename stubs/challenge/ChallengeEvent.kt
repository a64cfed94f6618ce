// Stand-in for the ads SDK's challenge event under a renamed name (not served; origin not in the tree).
package challenge

import web.ChallengeStage

class ChallengeEvent(@JvmField val type: ChallengeStage)
