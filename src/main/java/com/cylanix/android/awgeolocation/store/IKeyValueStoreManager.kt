/*
 * Exposes the shared DotVisibilityTask key-value store to other components.
 */
package com.cylanix.android.awgeolocation.store

import keyvaluestore.DotVisibilityTask

interface IKeyValueStoreManager {
    val keyValueStore: DotVisibilityTask
}
