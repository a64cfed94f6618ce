/*
 * Saves user details from a coroutine: it builds a UserDomain from the captured fields and passes
 * it to the view model's saveUserDataUseCase.
 */
package app.session3

import com.valtavik.template.login.domain.model.UserDomain
import kotlinx.coroutines.CoroutineScope

class SaveUserDataCoroutine(
    val userName: String,
    val lastName: String,
    val address: String,
    val city: String,
    val country: String,
    val balance: Double?,
    val verified: Boolean?,
    val viewModel: SessionViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and balance and verified pass through as given, null included.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val domain = UserDomain(userName, lastName, address, city, country, balance, verified)
        viewModel.saveUserDataUseCase.save(domain)
    }
}
