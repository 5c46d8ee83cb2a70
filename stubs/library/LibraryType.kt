// Stand-in: the recovered name of a type marker that app.typing.TypeOperations converts from; the
// first commit calls no member of it.
package library

interface LibraryType
