/*
 * Adapts a Kotlin function to a Play Services OnSuccessListener and passes each task result, which
 * may be null, straight to it.
 */
package com.syleto.tvcast.model.service

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(private val function: (Any?) -> Unit) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        function.invoke(result)
    }
}
