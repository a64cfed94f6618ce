package header

/** A link in the V3 header (NavigationCallbacks kind 0), posted on the toolbar's state by its taps. */
interface HeaderLinkType : toolbar.ToolbarState

enum class HeaderLink : HeaderLinkType { HOME, LOGIN, JOIN, DEPOSIT, ACCOUNT }

/** A link in the V3 header's account menu (NavigationCallbacks kind 1). */
interface MenuLinkAction

enum class MenuLink : MenuLinkAction {
    HOME, DEPOSIT, WITHDRAW, ACCOUNT, TRANSACTIONS, PROMOTIONS, RESPONSIBLE, SUPPORT, HIDE_BALANCE, SHOW_BALANCE, LOGOUT
}

/** A header prompt to log in or join (NavigationCallbacks' last kind). */
sealed class LoginPromptEvent

object LoginRequested : LoginPromptEvent()

object JoinRequested : LoginPromptEvent()
