package api

/** The lobby API service that `MultiRoleAdapter` kind 22 holds. */
interface ApiService
