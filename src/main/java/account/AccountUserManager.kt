package account

/**
 * The signed-in account as the launch screen sees it. The launch screen calls [refresh] each time
 * the region is set; the account itself lives in the account web pages (LorlaRio), so there is
 * nothing held here to refresh yet.
 */
class AccountUserManager {
    fun refresh() {
    }
}
