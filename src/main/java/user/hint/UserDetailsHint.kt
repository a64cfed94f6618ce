package user.hint

/**
 * Which user details an account call asks for: the signed-in account's
 * ([user.model.AccountCallOptions]) or those the terms flow needs ([user.model.TermsEvent]).
 */
interface UserDetailsHint
