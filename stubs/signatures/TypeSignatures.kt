// Stand-ins: kotlin-reflect's type-variable and type-signature markers under the recovered names
// that app.typing.TypeOperations returns; the first commit calls no member of them.
package signatures

interface TypeSignature

interface TypeVariable
