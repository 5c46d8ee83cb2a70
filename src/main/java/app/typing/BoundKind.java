package app.typing;

/**
 * Three named kinds of bound, returned by TypeOperations.getBoundKindOf.
 */
public enum BoundKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION,
}
