// Stand-ins: kotlin-reflect's type-system markers under the recovered names that
// app.typing.TypeOperations takes and returns; the first commit calls no member of them.
package app.typing

interface TypeBase

interface Type

interface TypeSource

interface TypeCollection

interface Member
