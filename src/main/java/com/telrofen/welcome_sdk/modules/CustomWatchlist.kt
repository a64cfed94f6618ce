package com.telrofen.welcome_sdk.modules

/** Custom watchlist check of the user against the customer's own list; it has no settings. */
class CustomWatchlist : BaseModule(Modules.INCODE_WATCHLIST)
