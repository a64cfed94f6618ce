package app.support

/** Selects AppHelper's rope-balancing kind (29), whose target is the stack of pending pieces. */
class RopeStackMarker
