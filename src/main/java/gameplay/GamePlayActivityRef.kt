package gameplay

import com.valtavik.template.presentation.GamePlayActivity

/** The running game screen, kept by CasinoApp (gamePlayActivityRef, sessionComponent()) for the JS bridge. */
class GamePlayActivityRef(val activity: GamePlayActivity)
