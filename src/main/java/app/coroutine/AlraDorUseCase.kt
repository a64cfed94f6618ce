package app.coroutine

import app.lobby2.RecommendedStore
import app.result.Finished
import app.result.GenericError
import app.result.NetworkError
import app.result.Result3
import app.result.Success
import app.result.wrapResult
import casino.alrador.AlraDorService
import com.valtavik.template.alrador.data.model.AlraDorResponse
import com.valtavik.template.alrador.domain.model.AlraDorResponseToDomainMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The reality-check use case: fetches users/{id}/reality_check through the repository that
 * AppModule.provideAlraDorRepository builds (primary: the Retrofit AlraDorService, secondary: the
 * dispatcher it runs on) and maps the answer to the domain. A refused call gives a [NetworkError]
 * with the status and the WWW-Authenticate header, for the view models' token refresh.
 */
class AlraDorUseCase(
    val repository: RecommendedStore,
    val mapper: AlraDorResponseToDomainMapper
) {

    suspend fun execute(customerId: String?): Result3 {
        val service = repository.primary as AlraDorService
        val result = withContext(repository.secondary as CoroutineDispatcher) {
            wrapResult { service.fetchAlraDor(customerId.toString()) }
        }
        return when (result) {
            is Success -> Finished(mapper.toDomain(result.value as AlraDorResponse))
            is GenericError -> NetworkError(result.code, result.error)
        }
    }

    suspend operator fun invoke(customerId: String?): Result3 = execute(customerId)

    suspend fun load(customerId: String?): Result3 = execute(customerId)
}
