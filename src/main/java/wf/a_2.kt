package wf

/** The tracking consent under the shrunk name the monitoring start uses. */
typealias a_2 = app.permission.PermissionState2
