package enforcer;

import android.content.Context;
import android.content.Intent;

import app.crash2.PxSdk;
import app.label.Label;

import com.evreren.msdk.internal.enforcers.BlockActivity;

import java.io.IOException;

public final class BlockEnforcer extends BaseEnforcer {
    public final Label logger = Label.of(BlockEnforcer.class.getSimpleName());

    public BlockEnforcer(com.evreren.msdk.f.a_2 session) {
        super(session);
    }

    @Override
    public EnforcementType enforcement() {
        return EnforcementType.BLOCK;
    }

    @Override
    public void enforce() {
        // Claims the flag and registers the finish receiver. While another enforcement holds the
        // flag nothing is launched; the lock makes the check and the claim one step.
        synchronized (enforcing) {
            if (enforcing.get()) {
                return;
            }
            super.enforce();
        }
        try {
            // never taken; keeps the IOException handler valid
            if (false) {
                throw (IOException) null;
            }
            com.evreren.msdk.f.a_2 enforcerResponse = response;
            // reads a static of BlockActivity before launching it
            int activityState = BlockActivity.b;
            Context context = PxSdk.instance().context;
            Intent intent = new Intent(context, BlockActivity.class);
            // An activity started from a non-Activity context needs NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("enforcerResponse", enforcerResponse);
            context.startActivity(intent);
        } catch (IOException e) {
            // Here the enforcing flag stays set after the error.
            PxSdk.instance().handleError(e, true);
        }
    }
}
