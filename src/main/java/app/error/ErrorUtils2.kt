package app.error

import workflow.ErrorResult2

object ErrorUtils2 {
    /**
     * The value a Result holds: its success value, or its failure as an ErrorResult2. Any other value
     * is returned as it is.
     */
    @JvmStatic
    fun unwrap(value: Any?): Any? {
        if (value is Result<*>) {
            val error = value.exceptionOrNull()
            return if (error != null) ErrorResult2(error) else value.getOrNull()
        }
        return value
    }
}
