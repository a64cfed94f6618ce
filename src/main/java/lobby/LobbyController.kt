package lobby

import actions.LobbyActionHandler

/** The lobby screen as the handler of its actions (LobbyFragment). */
interface LobbyController : LobbyActionHandler
