package app.typing;

/**
 * Marker TypeNode subtype with no members; several TypeOperations queries accept only this type.
 */
public interface DeclaredType extends TypeNode {
}
