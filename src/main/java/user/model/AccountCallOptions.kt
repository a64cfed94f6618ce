package user.model

import user.hint.UserDetailsHint

/** The account call for the signed-in account's details. */
object AccountCallOptions : UserDetailsHint
