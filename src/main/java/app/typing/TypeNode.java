package app.typing;

/**
 * Marker extension of TypeBase with no members; DeclaredType and ParameterizedType2 build on it.
 */
public interface TypeNode extends TypeBase {
}
