package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The capture modules whose entries the delayed onboarding store keeps. tableName is the name
 * seeded as a ModuleTypeEntity row and stored in FlowModulesEntity.moduleTypeName.
 */
enum class ModuleTypeTables(val tableName: String) {
    SELFIE_SCAN("selfie_scan"),
    FACE_MATCH("face_match"),
    ID_SCAN("id_scan"),
    DOCUMENT_SCAN("document_scan"),
    PROCESS_ID("process_id"),
}
