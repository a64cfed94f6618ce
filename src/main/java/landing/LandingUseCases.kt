package landing

import app.family.FamilyRepository
import app.remoteconfig.RemoteConfigUseCase
import app.tracking.LandingUseCase

/** What the launch screen's view model is built from (injected into LandingActivity). */
class LandingUseCases(
    val landingV2V3UseCase: LandingUseCase,
    val remoteConfigUseCase: RemoteConfigUseCase,
    val familyRepository: FamilyRepository
)
