package repo

/** The lobby data repository that `MultiRoleAdapter` kind 21 holds. */
interface DataRepository
