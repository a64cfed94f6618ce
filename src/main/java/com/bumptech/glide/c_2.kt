package com.bumptech.glide

import android.util.Base64
import java.util.Date

/**
 * R8 merge host of the project's own helpers (not Glide).
 */
open class c_2 {
    companion object {
        /**
         * collectIsPressedAsState(interactionSource) (the identity SDK's button; Compose is a plain stand-in here):
         * whether the source's latest interaction is an unreleased press. Nothing emits interactions without a
         * composition, so the button reads as not pressed.
         */
        @JvmStatic
        fun P(interactionSource: x.m_2, composer: Any?, changed: Int): o0.l3_2 =
            androidx.compose.runtime.mutableStateOf(false)

        /**
         * AnimatedVisibility(rowScope, visible, modifier, enter, exit, label, content, composer, changed, defaults) (the
         * identity SDK's search field; Compose is a plain stand-in here): the content shows while visible. Nothing is
         * composed without a composition, so the content is not run.
         */
        @JvmStatic
        fun d(
            scope: Any?, visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any?,
            composer: Any?, changed: Int, defaults: Int,
        ) {
        }

        /**
         * AnimatedVisibility(columnScope, visible, modifier, enter, exit, label, content, composer, changed, defaults)
         * (app.animation.DeferredRenderer; Compose is a plain stand-in here): as [d] in a column. Nothing is
         * composed without a composition, so the content is not run.
         */
        @JvmStatic
        fun c(
            scope: Any?, visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any?,
            composer: Any?, changed: Int, defaults: Int,
        ) {
        }

        /**
         * AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults) outside a
         * row or column (app.animation.ContentRenderer kind 0; Compose is a plain stand-in here). Nothing is
         * composed without a composition, so the content is not run.
         */
        @JvmStatic
        fun e(
            visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any?,
            composer: Any?, changed: Int, defaults: Int,
        ) {
        }

        /**
         * The composition of [spec] with its images from [imagesFolder] and its fonts from [fontsFolder] (Lottie's
         * lottieComposition, app.fonts.ImageLoadTask). Lottie's parser is not here (an AAR; a plain stand-in), so
         * no composition can be read: this fails, and the task retries or publishes the error.
         */
        @JvmStatic
        fun x(
            context: android.content.Context, spec: app.fonts.CrashReport, imagesFolder: String?, fontsFolder: String?,
            fontFileExtension: String, cacheKey: String,
        ): composition.FontFamily =
            throw UnsupportedOperationException("No composition parser for ${spec.source}")

        /** The current task state of each workflow state (the workflow view model's task pipelines). */
        @JvmStatic
        fun currentTaskStates(states: io.reactivex.rxjava3.core.Observable<workflow.WorkflowState>): io.reactivex.rxjava3.core.Observable<workflow.CurrentTaskState> =
            states.map { it.currentTaskState }

        /** The value under [key], or null where it is absent or JSON null (the account SDK's field readers). */
        @JvmStatic
        fun valueOrNull(json: org.json.JSONObject, key: String): Any? = if (json.isNull(key)) null else json.get(key)

        /** True when the text has a non-blank character. */
        @JvmStatic
        fun hasText(text: String?): Boolean = !text.isNullOrBlank()

        /** True when the expiry date lies in the future. */
        @JvmStatic
        fun isInFuture(expiry: Date?): Boolean = expiry != null && expiry.time > System.currentTimeMillis()

        /** Base64 (URL-safe or not, padded or not) to bytes. */
        @JvmStatic
        fun decodeBase64(text: String): ByteArray =
            Base64.decode(text.replace('+', '-').replace('/', '_'), Base64.URL_SAFE or Base64.NO_WRAP)

        /** Bytes to their Base64 text (one line) as bytes. */
        @JvmStatic
        fun encodeBase64(bytes: ByteArray): ByteArray = Base64.encode(bytes, Base64.NO_WRAP)

        /** The alert button [which] of a destructive action shows in the theme's error colour. */
        @JvmStatic
        fun tintDestructiveButton(dialog: android.app.AlertDialog, cta: modal.ModalPresenterAlertCta, which: Int) {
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
        fun serializeToBytes(serializer: serialization.Serializer, model: Any?, internalLogger: logging.LoggerProvider): ByteArray? =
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

        /**
         * Runs [block] after a wait of [delayNanos] (the storage's delayed file operations); an
         * interrupted wait is logged for maintainers and the block is not run.
         */
        @JvmStatic
        fun runAfterDelay(delayNanos: Long, internalLogger: logging.LoggerProvider, block: Runnable) {
            try {
                Thread.sleep(delayNanos / 1_000_000L, (delayNanos % 1_000_000L).toInt())
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                internalLogger.log(logging.LogLevel2.ERROR, logging.AudienceType.MAINTAINER, { "Delayed operation interrupted" }, e)
                return
            }
            block.run()
        }

        /** invalidApplier: a composable node was emitted through an applier of another kind. */
        @JvmStatic
        fun j0(): Nothing = throw IllegalStateException("Invalid applier")

        /** Epoch milliseconds of an ISO-8601 date-time with offset ("2026-01-02T10:00:00-05:00"): the lobby's login date. */
        @JvmStatic
        fun isoDateTimeMillis(dateTime: String): Long = java.time.OffsetDateTime.parse(dateTime).toInstant().toEpochMilli()

        /** Epoch milliseconds of the server time (the time service's datetime); throws on text that does not parse. */
        @JvmStatic
        fun v0(serverTime: String): Long = isoDateTimeMillis(serverTime)

        @JvmStatic
        fun v0(response: com.valtavik.template.timer.data.model.TimeResponse): Long = v0(response.datetime)

        /** Epoch milliseconds of the server time, as the session and lobby clocks start from it. */
        @JvmStatic
        fun w0(serverTime: String): Long = isoDateTimeMillis(serverTime)

        @JvmStatic
        fun w0(response: com.valtavik.template.timer.data.model.TimeResponse): Long = w0(response.datetime)

        /**
         * Compose's Modifier.composed(inspectorInfo, factory): [modifier] with an element that [factory] makes
         * for the composer when the chain is materialized ([p0]).
         */
        @JvmStatic
        fun Q(modifier: androidx.compose.ui.Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): androidx.compose.ui.Modifier =
            modifier.then(a1.j_2(factory))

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
