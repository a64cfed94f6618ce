package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import sr.b_2
import sr.c0_2
import sr.j_2

internal interface IdScanDao {

    fun getIdScanById(id: Long): j_2

    fun insertIdScan(idScanEntity: IdScanEntity): c0_2<Long>

    fun deleteAll(): b_2

    fun update(scanEntity: IdScanEntity): b_2

    /**
     * Yields whole IdScanEntity rows, and callers read which files to delete from each entity.
     */
    fun getFilesForDeletion(): c0_2<List<IdScanEntity>>
}
