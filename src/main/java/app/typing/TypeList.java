package app.typing;

import java.util.ArrayList;

import types.TypeArgument;

/**
 * A raw ArrayList acting as a TypeCollection, whose lookup and removal by object first reject
 * anything that is not a TypeArgument. For such arguments, contains and remove return false and
 * indexOf and lastIndexOf return -1 without calling equals on any element.
 */
public final class TypeList extends ArrayList implements TypeCollection {

    @Override
    public final boolean contains(Object obj) {
        // null fails instanceof, so contains(null) is false even when the list holds a null
        // element.
        if (!(obj instanceof TypeArgument)) {
            return false;
        }
        return super.contains((TypeArgument) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof TypeArgument)) {
            return -1;
        }
        return super.indexOf((TypeArgument) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof TypeArgument)) {
            return -1;
        }
        return super.lastIndexOf((TypeArgument) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof TypeArgument)) {
            return false;
        }
        return super.remove((TypeArgument) obj);
    }
}
