package app.session3

import com.valtavik.template.presentation.LandingActivity

/** The launch screen that a supported-states check (app/lobby5/RegionCheckCallback) reports back to. */
class NetworkClient(val activity: LandingActivity)
