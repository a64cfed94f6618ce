/*
 * Pairs an intent builder with a use case assigned after construction; reading it earlier throws.
 */
package app.identity

import com.cylanix.android.awwebview.idscan.AWIxsafenUseCase

class IxsafenLauncher2(
    val intentBuilder: IxsafenIntentBuilder
) {
    lateinit var ixsafenUseCase: AWIxsafenUseCase
}
