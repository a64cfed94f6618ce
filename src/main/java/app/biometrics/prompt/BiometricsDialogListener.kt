package app.biometrics.prompt

/**
 * Marks the host of the promote dialog (BiometricsPromptActivity); the dialog casts it back to the
 * activity to start the prompt or report a cancel.
 */
interface BiometricsDialogListener
