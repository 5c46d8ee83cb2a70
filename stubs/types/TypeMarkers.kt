// Stand-ins: kotlin-reflect's type-system markers under the recovered names that
// app.typing.TypeOperations and TypeList name; the first commit calls no member of them.
package types

interface TypeArgument

interface TypeBounds

interface TypeDescriptor

interface TypeInfo

interface TypeSequence

interface TypeAnnotations

interface SourceType

interface Substitution
