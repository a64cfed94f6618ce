package shared

/**
 * The helper device2.SharedDependencies holds for every DependencyHolder. Its callers only create
 * it, so it has no members.
 */
class SharedHelper
