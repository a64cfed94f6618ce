package user.model

import user.hint.UserDetailsHint

/** The account call of the join route: details of a newly created user. */
object BiometricsEvent : UserDetailsHint
