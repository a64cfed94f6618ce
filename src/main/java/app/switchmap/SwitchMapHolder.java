package app.switchmap;

import app.options.OptionType;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$options$OptionType;

    // Maps constant ordinals to the case labels used in switches over OptionType.
    static {
        // Sizing the array by values().length keeps lookups of later constants in bounds. Their
        // slots stay 0, which matches no case, so those constants take the default branch.
        int[] map = new int[OptionType.values().length];
        map[0] = 1;
        map[1] = 2;
        map[2] = 3;
        $SwitchMap$app$options$OptionType = map;
    }
}
