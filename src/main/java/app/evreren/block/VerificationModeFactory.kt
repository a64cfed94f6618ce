package app.evreren.block

/** VerificationMode's shared companion (`VerificationMode.DEFAULT_INSTANCE`); it holds nothing. */
class VerificationModeFactory
