package app.deeplinks

/** The app's deep links, as registered on its CoreIoC. */
interface ICoreDeepLinks
