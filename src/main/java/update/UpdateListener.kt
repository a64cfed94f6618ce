package update

import com.valtavik.template.model.AppVersionInfo

/** Told the result of an update check: the availability and, when the check read one, the version info. */
fun interface UpdateListener {
    fun onResult(status: UpdateAvailability, info: AppVersionInfo?)
}
