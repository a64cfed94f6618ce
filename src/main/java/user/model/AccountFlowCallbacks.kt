package user.model

/**
 * The account flows as CoreIoC hands them out (AccountFlowController implements it): chat starts from it,
 * and each web-view user interaction removes the session through it.
 */
interface AccountFlowCallbacks {
    fun removeSession()
}
