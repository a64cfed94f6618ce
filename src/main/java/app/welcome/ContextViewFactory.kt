package app.welcome

import android.content.Context
import app.lorlario.LorlaRio

internal class ContextViewFactory : Function1<Context, LorlaRio> {
    override fun invoke(ctx: Context) = LorlaRio(ctx)

    companion object {
        // One shared instance; each invoke still builds a new LorlaRio.
        internal val VIEW_FACTORY = ContextViewFactory()
    }
}
