/*
 * Extension that passes a response type to b().c().e together with one shared private key.
 */
package app.response

private val responseTypeKey = ck.a_2<jk.a_2>("ResponseTypeAttributeKey")

fun ak.a_2.setResponseType(responseType: jk.a_2) {
    b().c().e(responseTypeKey, responseType)
}
