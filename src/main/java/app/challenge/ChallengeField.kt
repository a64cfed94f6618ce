package app.challenge

/** One cookie the collector asked for (a bake command): its name and value. */
class ChallengeField(val name: String, val value: String)
