package toolbar

/** What the app toolbar (FDToolbarView) shows: a balance visibility or a balance value. */
interface ToolbarState
