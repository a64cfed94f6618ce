package app.listeners

/**
 * A game card's launch callback: game id, GAN id, provider reference, provider, game name, game UID
 * and RGI, in that order.
 */
typealias GameClickListener = (String?, Int?, String?, String?, String?, String?, String?) -> Unit
