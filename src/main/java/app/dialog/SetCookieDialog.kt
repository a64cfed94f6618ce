package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.LinearLayout
import com.valtavik.template.CasinoApp

/**
 * The hidden debug dialog (a multi-tap on the shell or maintenance screen): a cookie name and value
 * are entered, the cookie is set on the casino host in the web views' cookie store, and
 * [onCookieSet] hears the pair (the maintenance screen checks it for its bypass token).
 */
class SetCookieDialog(
    private val context: Context,
    private val onCookieSet: (String, String) -> Any?
) {
    fun show() {
        val nameField = EditText(context).apply { hint = "name" }
        val valueField = EditText(context).apply {
            hint = "value"
            inputType = InputType.TYPE_CLASS_TEXT
        }
        val fields = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameField)
            addView(valueField)
        }
        AlertDialog.Builder(context)
            .setTitle("Set cookie")
            .setView(fields)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                val name = nameField.text.toString()
                val value = valueField.text.toString()
                // A blank name sets nothing, and the callback does not hear about it.
                if (name.isNotBlank()) {
                    CookieManager.getInstance().setCookie(CasinoApp.instance.casinoConfig.getCasinoHost(), "$name=$value")
                    onCookieSet(name, value)
                }
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
