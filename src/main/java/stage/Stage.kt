package stage

/** The lobby stage source that `MultiRoleAdapter` kind 25 holds. */
interface Stage
