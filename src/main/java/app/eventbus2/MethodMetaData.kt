package app.eventbus2

import com.cylanix.android.awsdkutils.eventbus.ThreadType

// A subscriber method with the event type it receives and the thread it is called on
data class MethodMetaData(
    val method: (Any, Any) -> Any?,
    val argType: FDType,
    val threadType: ThreadType
)
