package app.identity;

import com.cylanix.android.awonfido.AWIxsafenActivity;

import kotlin.Lazy;
import lazy.LazyFactory;

public final class IxsafenLauncher implements LauncherContract {
    /**
     * Static and lazy, so the builder is made on first use and shared by all launchers.
     */
    public static final Lazy intentBuilder = LazyFactory.create(FlowFactory.instance);
    public final IxsafenLauncher2 launcher;

    public IxsafenLauncher() {
        // The name and signature strings must match IxsafenHelper.buildIntent exactly if its
        // parameters change.
        this.launcher = new IxsafenLauncher2(new IxsafenIntentBuilder(5, AWIxsafenActivity.helper, IxsafenHelper.class, "buildIntent", "buildIntent(Landroid/content/Context;Ljava/lang/String;Lcom/cylanix/android/awonfido/AWIxsafenDocType;Lcom/cylanix/android/awonfido/AWIxsafenFaceCaptureType;Lcom/cylanix/android/awonfido/AWIxsafenDocumentIssuingCountry;)Landroid/content/Intent;", 0));
    }
}
