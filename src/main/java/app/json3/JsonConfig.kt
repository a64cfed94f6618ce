package app.json3

import hy.e_2

internal class JsonConfig : (e_2) -> Unit {

    // Sets the flags of the default Json instance.
    public override operator fun invoke(builder: e_2): Unit {
        builder.d = false
        builder.c = false
        builder.k = true
        builder.i = false
    }

    public companion object {
        /**
         * One shared instance that holds no state of its own.
         */
        public val CONFIG: JsonConfig = JsonConfig()
    }
}
