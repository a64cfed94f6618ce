/*
 * Sealed action tied to an AWPage and a payload; perform picks a branch by concrete subtype, and
 * since the when is exhaustive over the sealed class, every subtype has a branch.
 */
package app.flow2

import com.cylanix.android.awwebview.types.AWPage

sealed class PageAction(val page: AWPage, payload: Unit) {
    val payload: Any = payload

    fun perform(): Unit =
        when (this) {
            is WithdrawKind -> {  }
            is TransactionsKind -> {  }
            is TaxInfoKind -> {  }
            is ActivityKind -> {  }
            is AccountHomeKind -> {  }
            is DepositKind -> {  }
        }
}
