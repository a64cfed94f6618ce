package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/**
 * The document flow of a workflow task; its steps move between the flow's screens through the
 * navigator.
 */
class DocumentFlowViewModel(val navigator: Navigator)
