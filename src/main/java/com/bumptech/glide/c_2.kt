package com.bumptech.glide

import android.util.Base64
import java.util.Date

/**
 * R8 merge host of the project's own helpers (not Glide). Each part adds the members its files
 * call; these are the geolocation SDK's.
 */
open class c_2 {
    companion object {
        /** The current task state of each workflow state (the workflow view model's task pipelines). */
        @JvmStatic
        fun n(states: io.reactivex.rxjava3.core.Observable<workflow.WorkflowState>): io.reactivex.rxjava3.core.Observable<workflow.CurrentTaskState> =
            states.map { it.currentTaskState }

        /** The value under [key], or null where it is absent or JSON null (the account SDK's field readers). */
        @JvmStatic
        fun d0(json: org.json.JSONObject, key: String): Any? = if (json.isNull(key)) null else json.get(key)

        /** True when the text has a non-blank character. */
        @JvmStatic
        fun l0(text: String?): Boolean = !text.isNullOrBlank()

        /** True when the expiry date lies in the future. */
        @JvmStatic
        fun k0(expiry: Date?): Boolean = expiry != null && expiry.time > System.currentTimeMillis()

        /** Base64 (URL-safe or not, padded or not) to bytes. */
        @JvmStatic
        fun U(text: String): ByteArray = Base64.decode(text, Base64.URL_SAFE or Base64.NO_WRAP)

        /** Bytes to their Base64 text (one line) as bytes. */
        @JvmStatic
        fun W(bytes: ByteArray): ByteArray = Base64.encode(bytes, Base64.NO_WRAP)

        /** The alert button [which] of a destructive action shows in the theme's error colour. */
        @JvmStatic
        fun J(dialog: android.app.AlertDialog, cta: modal.ModalPresenterAlertCta, which: Int) {
            if (!cta.destructive) return
            val value = android.util.TypedValue()
            if (dialog.context.theme.resolveAttribute(android.R.attr.colorError, value, true)) {
                dialog.getButton(which)?.setTextColor(value.data)
            }
        }

        /**
         * The model serialized as UTF-8 bytes; null when the serializer gives none or fails (the
         * failure is logged as an ERROR for the user).
         */
        @JvmStatic
        fun I0(serializer: serialization.Serializer, model: Any?, internalLogger: logging.LoggerProvider): ByteArray? =
            try {
                serializer.serialize(model)?.toByteArray(Charsets.UTF_8)
            } catch (e: Throwable) {
                internalLogger.log(
                    logging.LogLevel2.ERROR,
                    logging.AudienceType.USER,
                    { "Error serializing ${model?.javaClass?.simpleName} model" },
                    e
                )
                null
            }

        /** Epoch milliseconds of an ISO-8601 date-time with offset ("2026-01-02T10:00:00-05:00"): the lobby's login date. */
        @JvmStatic
        fun x0(dateTime: String): Long = java.time.OffsetDateTime.parse(dateTime).toInstant().toEpochMilli()

        /** Epoch milliseconds of the server time (the time service's datetime); throws on text that does not parse. */
        @JvmStatic
        fun v0(serverTime: String): Long = x0(serverTime)

        @JvmStatic
        fun v0(response: com.valtavik.template.timer.data.model.TimeResponse): Long = v0(response.datetime)

        /** Epoch milliseconds of the server time, as the session and lobby clocks start from it. */
        @JvmStatic
        fun w0(serverTime: String): Long = x0(serverTime)

        @JvmStatic
        fun w0(response: com.valtavik.template.timer.data.model.TimeResponse): Long = w0(response.datetime)

        /**
         * The modifier with its composed elements made by their factories for [composer] (Compose's
         * materialize); other elements are kept as they are.
         */
        @JvmStatic
        fun p0(composer: Any?, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = when (modifier) {
            is a1.j_2 -> {
                @Suppress("UNCHECKED_CAST")
                val factory = modifier.c as Function3<androidx.compose.ui.Modifier, Any?, Int, androidx.compose.ui.Modifier>
                p0(composer, factory.invoke(androidx.compose.ui.Modifier, composer, 0))
            }
            is androidx.compose.ui.CombinedModifier -> p0(composer, modifier.outer).then(p0(composer, modifier.inner))
            else -> modifier
        }
    }
}
