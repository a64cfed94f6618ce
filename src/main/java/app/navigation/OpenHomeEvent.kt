package app.navigation

/** Asks the host screen to show a new lobby home page. */
class OpenHomeEvent : ClickEvent()
