package model

/**
 * A RUM view event; date is when the view started (ms since the epoch).
 */
class ViewEvent(val date: Long)
