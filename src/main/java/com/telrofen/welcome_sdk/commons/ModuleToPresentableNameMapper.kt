/*
 * Holds no instance state. The companion's init calls the private constructor once and discards
 * the instance, then sets index to (1 + 81) % 128 = 82.
 */
package com.telrofen.welcome_sdk.commons

class ModuleToPresentableNameMapper private constructor() {
    companion object {
        private var flag = 1
        private var index = 0
        init {
            ModuleToPresentableNameMapper()
            val i = flag + 81
            index = i % 128
            // 82 is even, so with the initial flag this throw is not taken.
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
