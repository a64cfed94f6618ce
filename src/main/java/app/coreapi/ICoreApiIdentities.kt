package app.coreapi

/** The core identities API, as registered on the app's CoreIoC. */
interface ICoreApiIdentities
