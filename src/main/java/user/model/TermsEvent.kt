package user.model

import user.hint.UserDetailsHint

/** The account call for the details the terms flow needs. */
object TermsEvent : UserDetailsHint
