/*
 * Marker for a raw RxJava Supplier that adds no methods of its own.
 */
package app.reactive;

import io.reactivex.rxjava3.functions.Supplier;

public interface SupplierSource extends Supplier
{
}
