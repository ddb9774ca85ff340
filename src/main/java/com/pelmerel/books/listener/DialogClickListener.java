/*
 * Ok and cancel callbacks, both defaulting to no-ops.
 */
package com.pelmerel.books.listener;

public interface DialogClickListener {
    default void cancelClick() {}

    default void okClick() {}
}
