package app.identity.ixsafen

/**
 * The companion object of [DocumentKind] (it has no members).
 */
class DocumentKindCompanion
