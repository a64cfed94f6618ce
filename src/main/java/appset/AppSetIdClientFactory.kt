/*
 * Supplies the default App Set ID client for a context by delegating to AppSet.getClient.
 */
package appset

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient

object AppSetIdClientFactory: (Context) -> AppSetIdClient {
    override fun invoke(context: Context): AppSetIdClient = AppSet.getClient(context)
}
