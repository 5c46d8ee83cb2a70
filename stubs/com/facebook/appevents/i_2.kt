// Stand-in for a class that the shrinker filled with statics (in the Meta SDK's package): r hands on
// to kotlin-reflect's resolveAnnotations of a Java element. Only the members that the project calls.
package com.facebook.appevents

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner

object i_2 {
    @JvmStatic
    fun r(context: LazyJavaResolverContext, owner: JavaAnnotationOwner): Annotations = LazyJavaAnnotationsKt.resolveAnnotations(context, owner)
}
