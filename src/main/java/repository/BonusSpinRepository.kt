package repository

import persistence.IxdaNiaDao

/**
 * Where the bonus spins are kept: the `bonusSpins` DAO of the casino database.
 */
class BonusSpinRepository(val dao: IxdaNiaDao)
