package spins

import app.ixdania.IxdaNiaRecorder

/** The web shell's bonus-spin recorder (MainActivity.ixdaNiaController). */
class BonusSpinController(val recorder: IxdaNiaRecorder)
