/*
 * Builds a table from BaseZone.ZoneType ordinals to case numbers: WONKA_PRE_LAUNCH gives 1,
 * WONKA_POST_LAUNCH gives 2, and every other zone type stays 0.
 */
package app.lobby;

import com.example.lobbyview.data.repository.model.BaseZone;

public abstract class ZoneTypeMap {
    public static final int[] $SwitchMap$com$example$lobbyview$data$repository$model$BaseZone$ZoneType;

    static {
        int[] is = new int[BaseZone.ZoneType.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot at 0.
        try {
            is[BaseZone.ZoneType.WONKA_PRE_LAUNCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseZone.ZoneType.WONKA_POST_LAUNCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$lobbyview$data$repository$model$BaseZone$ZoneType = is;
    }
}
