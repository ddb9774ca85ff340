/*
 * Adapts a Boolean? callback into a LiveData Observer that forwards each value to the function.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as equal.
 */
package com.pelmerel.books.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SurahActivitySamObserver(private val function: (Boolean?) -> Unit) :
    Observer<Boolean?>,
    FunctionAdapter {
    override fun onChanged(value: Boolean?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
