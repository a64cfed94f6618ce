package app.garririo

import android.content.Context
import app.lorlario.LorlaRio

class GarriRioViewFactory : (Context) -> LorlaRio {
    /**
     * Default presenter view factory; each call creates a new LorlaRio on the given context.
     */
    override fun invoke(ctx: Context): LorlaRio = LorlaRio(ctx)
}
