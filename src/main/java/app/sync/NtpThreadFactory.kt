package app.sync

import java.util.concurrent.ThreadFactory

/**
 * Names the sync service's thread.
 */
object NtpThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "ntp-sync")
}
