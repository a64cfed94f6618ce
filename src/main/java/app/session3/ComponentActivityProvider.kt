package app.session3

import androidx.activity.ComponentActivity

import kotlin.jvm.functions.Function0

// Supplies either the default view model factory (kind 0) or the view model store of the activity.
class ComponentActivityProvider(public val activity: ComponentActivity, public val kind: Int) : Function0<Any?> {

    /**
     * Any kind other than 0 returns the view model store, read again from the activity on each
     * call.
     */
    public override fun invoke(): Any? {
        val mode = this.kind
        val owner = this.activity
        return when (mode) {
            0 -> owner.getDefaultViewModelProviderFactory()
            else -> owner.getViewModelStore()
        }
    }
}
