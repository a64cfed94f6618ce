package tech.solnovia.db

interface CellDataDao {
    suspend fun insertAll(items: Collection<CellData>)

    suspend fun deleteSent()

    suspend fun deleteOlderThan(timestamp: Long)

    suspend fun getNotSent(): List<CellData>

    /**
     * Ids are record ids, as carried into CellItem.
     */
    suspend fun markSent(ids: List<Long>)
}
