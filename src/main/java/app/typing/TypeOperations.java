package app.typing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import types.Substitution;
import types.SourceType;
import types.TypeAnnotations;
import types.TypeArgument;
import types.TypeBounds;
import types.TypeDescriptor;
import types.TypeInfo;
import types.TypeSequence;

import signatures.TypeSignature;
import signatures.TypeVariable;

import library.LibraryType;

/**
 * Declares the queries and updates over a type model whose inputs range from the broad TypeBase
 * through TypeNode down to DeclaredType and ParameterizedType2, plus separate Type, TypeSource,
 * TypeCollection and Member inputs. Most methods are boolean tests or lookups returning
 * TypeDescriptor, TypeSequence or TypeArgument values. validateType, addBound, normalize and
 * resetType return nothing. The list helpers work on TypeCollection, the interface that TypeList
 * implements, so a list from one method can feed the index-based ones.
 */
public interface TypeOperations {
    TypeVariable   resolveTypeVariable(DeclaredType type);
    TypeBounds     getUpperBounds(TypeNode type);

    boolean        isRawType(Type type);
    /**
     * Together with sizeOfList, this reads from any TypeCollection, including a TypeList or the
     * result of asTypeList.
     */
    TypeArgument   getTypeArgument(TypeCollection list, int index);
    boolean        isWildcardType(Type type);
    List           getSupertypeList(Type type);
    boolean        isNullableType(TypeNode type);
    TypeDescriptor getEnclosingType(TypeBase type);
    /**
     * The result is a BoundKind, so callers branch on its three constants.
     */
    BoundKind      getBoundKindOf(DeclaredType ref);
    boolean        isCapturedType(Type type);
    Substitution   toSubstitution(TypeSource caller);
    boolean        isPrimitiveType(TypeNode type);
    boolean        isInterfaceType(TypeArgument type);
    boolean        areSameType(Type a, Type b);
    TypeDescriptor getErasedType(TypeSource lhs);
    TypeNode       captureType(TypeNode type);
    TypeDescriptor getSourceDescriptor(TypeSource type);
    int            indexOfTypeArgument(TypeArgument el);
    TypeDescriptor getDeclaringType(TypeBase type);
    boolean        isSubtypeOf(TypeNode a, TypeNode b);
    void           validateType(TypeBase type);
    boolean        containsMember(Member memberDescr, Type type);
    /**
     * A TypeList is an ArrayList, so it can be passed here directly.
     */
    TypeSequence   wrapTypeList(ArrayList types);
    Member         getMemberAt(Type type, int memberIndex);
    TypeSequence   getTypeArguments(DeclaredType type);
    boolean        isResolved(Type type);
    int            countTypeParameters(TypeBase type);
    Collection     getBounds(Type type);
    Collection     getAllBounds(TypeNode type);
    boolean        isDeclaredType(DeclaredType type);
    TypeCollection asTypeList(TypeNode type);
    int            getMemberCount(Member memberDescr);
    TypeDescriptor getArrayOf(ParameterizedType2 type);
    TypeArgument   fromLibraryType(LibraryType type);
    boolean        isEmptyType(TypeNode type);
    TypeSequence   getTypeParameters(TypeBase type);
    TypeSequence   wrapArgument(TypeArgument el);
    boolean        isParameterized(Type type);
    boolean        isVariable(Type type);
    void           addBound(TypeNode type, Type bound);
    boolean        hasBounds(TypeNode type);
    List           getSuperInterfaces(TypeBase type);
    boolean        isIntersectionType(TypeNode ref);
    TypeArgument   getTypeArgumentAt(TypeBase type, int index);
    SourceType     getSourceType(TypeBase type);
    boolean        isTypeParameter(TypeBase type);
    TypeAnnotations getWildcard(TypeNode type);
    /**
     * The DeclaredType returned can be passed to the members that accept only DeclaredType, such
     * as resolveTypeVariable, getTypeArguments and isGeneric.
     */
    DeclaredType   asDeclared(TypeNode type);
    boolean        isAnnotated(TypeBase type);
    TypeAnnotations getWildcardOf(TypeBase type);
    boolean        isEmptyList(TypeSequence list);
    TypeDescriptor getNullableType(TypeNode type);
    boolean        isRecursive(TypeBase type);
    void           normalize(TypeNode type);
    boolean        isGeneric(DeclaredType sig);
    TypeSignature  getTypeDescriptor(TypeNode type);
    int            sizeOfList(TypeCollection list);
    TypeDescriptor getRawType(TypeBase type);
    boolean        isEnumType(Type type);
    void           resetType(TypeNode type);
    int            getArity(Type type);
    TypeArgument   getArgumentAt(TypeNode type, int index);
    TypeDescriptor getTypeWithFlag(TypeNode type, boolean flag);
    TypeInfo       getTypeInfo(TypeBase type);
    TypeBase       getOriginal(TypeBase type);
}
