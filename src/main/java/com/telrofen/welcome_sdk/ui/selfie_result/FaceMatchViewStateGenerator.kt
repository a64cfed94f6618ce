package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import io.reactivex.rxjava3.core.Single

/**
 * Builds the face match screen's first state from the repository: the cropped selfie and the face
 * crop of each ID the module compares.
 */
class FaceMatchViewStateGenerator(private val repo: IncodeWelcomeRepository) {

    fun generate(faceMatch: FaceMatch): Single<FaceMatchContract.ViewState> = Single.fromCallable {
        val idFaces = faceMatch.idCategories.mapNotNull { category ->
            when (category) {
                IdCategory.FIRST -> repo.getFrontIdFaceCropPath()
                IdCategory.SECOND -> repo.getFrontSecondIdFaceCropPath()
            }
        }
        FaceMatchContract.ViewState(repo.getCroppedSelfiePath(), idFaces)
    }
}
