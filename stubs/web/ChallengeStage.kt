// Stand-in for the ads SDK's challenge stages under a renamed name (not served; origin not in the tree).
package web

enum class ChallengeStage { START, END }
