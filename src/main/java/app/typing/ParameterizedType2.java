package app.typing;

/**
 * Marker TypeNode subtype with no members; TypeOperations.getArrayOf is the only member that takes
 * it.
 */
public interface ParameterizedType2 extends TypeNode {
}
