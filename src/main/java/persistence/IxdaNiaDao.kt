package persistence

/**
 * Room DAO of the `bonusSpins` table: the bonus-spin games launched, with the time of launch.
 * [IxdaNiaDaoImpl] is the generated implementation.
 */
interface IxdaNiaDao
