package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.OnboardingValidationModule

/**
 * The SessionConfig a delayed onboarding was started with. token is filled in once a session
 * was set up for it (DelayedOnboardingRepository.updateSessionConfig).
 */
@Entity(tableName = "session_config")
data class SessionConfigEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val interviewId: String? = null,
    val configurationId: String? = null,
    val validationModuleList: List<OnboardingValidationModule>? = null,
    val customFields: Map<String, String>? = null,
    val queueName: String? = null,
    val externalId: String? = null,
    val externalCustomerId: String? = null,
    val externalToken: String? = null,
    var token: String = "",
)
