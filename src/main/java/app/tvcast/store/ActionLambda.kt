/*
 * Packs two captured values and an integer selector into one zero-argument function, and runs a
 * different action for each selector value when invoked. These actions include showing or starting
 * screens, sending an HTTP POST to a TV session, merging request parameters, opening a file
 * stream, looking up and building reflection and type descriptors, and filling a serializer cache
 * entry. invoke casts first and second to the types its branch expects. A caller that pairs a kind
 * with the wrong values gets a ClassCastException; only the TV-request branch catches it.
 * DataStoreDelegate builds one with kind 0 to produce the file behind its preferences store.
 */
package app.tvcast.store

import app.callback2.RemoteActionCallback
import app.cast.handlers.YoutubeLinkResolver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import browser.MediaClickHandler
import builders.MapBuilders
import builtins.BuiltInClassFactory
import builtins.BuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefinerKt
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import com.syleto.browser.model.MediaSource
import com.syleto.browser.model.YoutubeVideo
import com.syleto.tvcast.model.model.FileModel
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.ui.base.activity.AppBaseActivity
import com.syleto.tvcast.ui.browser.activity.CastBrowserActivity
import com.syleto.tvcast.ui.browser.fragment.MediaPreviewDialogFragment
import com.syleto.tvcast.ui.browser.fragment.VideoQualityBottomSheet
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.AlbumDetailActivity
import com.syleto.tvcast.ui.main.activity.GoogleDriverActivity
import com.syleto.tvcast.ui.main.activity.PlayVideoActivity
import components.JavaComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import components.ResolverScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import deserialization.MemberDeserializer
import deserialized.DeserializedClass
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import context.ResolverContext
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import input.StreamInput
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import jvm.ClassReference
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import lambdas.BuiltInsLambda
import lazyjava.LazyJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import lazyjava.PackageScope
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.Name
import params.Parameters
import params.ParametersImpl
import pool.BufferPools
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import reflect.ArgumentJavaType
import reflect.FunctionLookup
import reflect.ReflectType
import reflect.ReflectTypeLambda
import reflect.SignatureMapper
import samsungtv.RemoteSession
import request.HttpRequestData
import runtime.Updater
import serialization.CacheEntry
import serialization.SerializerCache
import kotlinx.serialization.KSerializer
import snapshot.Change
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import androidx.lifecycle.lifecycleScope
import extensions.putExtras
import extensions.show
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import types.LazyWrappedType
import types.SupertypesHolder
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import values.EntryCollector
import values.StringValues

/**
 * The three fields never change, so an instance can be invoked any number of times. Each call
 * repeats the selected branch from scratch, and no state is kept between calls.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Function0<Any?> {
    /**
     * Branches that only act return Unit, and the rest return the value they build. The declared
     * type is Any?, so callers cast the result themselves; DataStoreDelegate, for example, casts
     * it to File.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = first as Context
                // The application context and the delegate's storeName go to this helper.
                // DataStoreDelegate treats its return value as the store file.
                com.bumptech.glide.d_2.a0(context, (second as DataStoreDelegate).storeName)
            }
            1 -> {
                (first as Updater).applier.apply(second as Change)
                Unit
            }
            2 -> {
                val activity = first as CastBrowserActivity
                val sources = second as List<MediaSource>
                // putParcelableArrayList accepts only an ArrayList, so the incoming List, which
                // may be any implementation, is copied first.
                val mediaSources = ArrayList(sources)
                val fragment = MediaPreviewDialogFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList("MEDIA_SOURCES", mediaSources)
                // The sources go into the fragment's arguments before show, so they are present
                // when the dialog is created. Clicks inside the dialog are routed back to the
                // activity through MediaClickHandler.
                fragment.arguments = bundle
                fragment.onMediaClicked = MediaClickHandler(activity)
                fragment.show(activity.supportFragmentManager)
                Unit
            }
            3 -> {
                (first as CastBrowserActivity).onMediaSourceChanged(second as MediaSource)
                Unit
            }
            4 -> {
                // requireContext throws IllegalStateException if the sheet is no longer attached,
                // so this branch must run while it is still shown.
                val context = (first as VideoQualityBottomSheet).requireContext()
                val video = second as YoutubeVideo
                val intent = Intent(context, PlayVideoActivity::class.java)
                intent.putExtras(Pair("YOUTUBE_VIDEO", video))
                context.startActivity(intent)
                Unit
            }
            5 -> {
                val fragment = first as CastFragment
                val source = second as MediaSource
                // Resolution runs in the fragment's lifecycleScope, so the coroutine is cancelled
                // when that lifecycle is destroyed. The branch returns at once, without waiting
                // for the link to resolve.
                fragment.lifecycleScope.launch { YoutubeLinkResolver(source, fragment).resolve() }
                Unit
            }
            6 -> {
                (first as AlbumDetailActivity).openFileWithType(second as FileModel)
                Unit
            }
            7 -> {
                val activity: AppBaseActivity<*, *> = first as GoogleDriverActivity
                val model = second as FileModel
                // The model travels inside the RemoteActionCallback, and handleIntent receives the
                // GOOGLE_DRIVER storage type alongside it.
                activity.checkCastPermission(MediaType.GOOGLE_DRIVER) { RemoteActionCallback(activity, 10, model).invoke(it) }
                Unit
            }
            8 -> {
                try {
                    val ip = (first as RemoteSession).ip
                    val id = second as String
                    // ip and id are concatenated without escaping, so id must already be
                    // safe as a URL path segment.
                    val url = URL("http://" + ip + ":8001/api/v2/applications/" + id)
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        connection.requestMethod = "POST"
                        connection.connect()
                        // Reading responseCode is what sends the request and waits for the reply.
                        // The code is only logged and does not change the result.
                        Log.d("TAG", connection.responseCode.toString())
                    } finally {
                        // Disconnecting in finally releases the connection even when connect or
                        // responseCode throws.
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            9 -> {
                // The flag is a shared reference whose element the caller can set. Once it is
                // true, every later call throws before any stream is opened.
                if ((first as kotlin.jvm.internal.Ref.BooleanRef).element) {
                    throw IllegalStateException("Already disposed")
                }
                val file = second as File
                val stream = FileInputStream(file)
                // The FileInputStream is not closed here; it is handed to the returned StreamInput
                // together with the default buffer pool. A missing file makes the constructor
                // throw FileNotFoundException, which is not caught.
                StreamInput(stream, BufferPools.defaultPool)
            }
            10 -> {
                val request = first as HttpRequestData
                val values: StringValues = second as Parameters
                val builder = MapBuilders.create()
                val parameters = request.url.parameters
                // The URL's own query parameters are collected into the builder first, then the
                // extra values from second. The builder's map is finally wrapped as an immutable
                // parameters object.
                parameters.forEach(EntryCollector(builder, 0))
                values.forEach(EntryCollector(builder, 1))
                ParametersImpl(builder.map as Map<String, List<String>>)
            }
            11 -> {
                val lookup = first as FunctionLookup
                val container = lookup.container
                val name = second as String
                val signature = lookup.signature
                val members: Iterable<*> =
                    if (name == "<init>") {
                        container.constructorDescriptors.toList()
                    } else {
                        container.getFunctions(Name.identifier(name))
                    }
                // Candidates are kept only when their mapped JVM signature string equals the
                // requested one. For overloads foo(I)V and foo(J)V, a signature of "foo(J)V" keeps
                // exactly one.
                val sameSignature = members.filter {
                    SignatureMapper.mapSignature(it as FunctionDescriptor).asString() == signature
                }
                // Zero matches and several matches both fail. The message then lists every
                // candidate on its own line, or says " no members found" when there were none.
                if (sameSignature.size != 1) {
                    val allMembers = members.joinToString("\n", transform = io.ktor.utils.io.u0_2.m)
                    throw com.google.android.gms.internal.ads.u91(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            (if (allMembers.isEmpty()) " no members found" else "\n$allMembers"),
                        3
                    )
                }
                // Reaching this line means exactly one match remains, so single() cannot throw.
                sameSignature.single() as FunctionDescriptor
            }
            12 -> {
                val reflectType = first as ReflectType
                val typeArguments = reflectType.kotlinType.arguments
                // A type with no arguments returns an empty list straight away, without creating
                // the lazy value.
                if (typeArguments.isEmpty()) {
                    emptyList<KTypeProjection>()
                } else {
                    val parameterizedTypeArguments =
                        lazy(LazyThreadSafetyMode.PUBLICATION, ReflectTypeLambda(reflectType, 0))
                    val computeJavaType = second as (() -> Any?)?
                    typeArguments.mapIndexed { index, argument ->
                        val projection = argument as TypeProjection
                        if (projection.isStarProjection()) {
                            KTypeProjection.STAR
                        } else {
                            // The Java type of an argument is only computed when the owner has one
                            val argumentJavaType = if (computeJavaType == null) {
                                null
                            } else {
                                ArgumentJavaType(reflectType, index, parameterizedTypeArguments)
                            }
                            val argumentType = ReflectType(projection.type, argumentJavaType)
                            // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT, so this order must
                            // match the declaration order of the projection-kind enum. Any other
                            // ordinal throws.
                            when (projection.projectionKind.ordinal) {
                                0 -> KTypeProjection(KVariance.INVARIANT, argumentType)
                                1 -> KTypeProjection(KVariance.IN, argumentType)
                                2 -> KTypeProjection(KVariance.OUT, argumentType)
                                else -> throw androidx.fragment.app.v_2(null)
                            }
                        }
                    }
                }
            }
            13 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                // An empty map gives "@" + the canonical name + "()". A class without a canonical
                // name, such as an anonymous one, appends the text "null".
                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = io.ktor.utils.io.u0_2.r)
                }
            }
            14 -> {
                val factory = first as BuiltInClassFactory
                val module = factory.module
                val containingDeclaration =
                    factory.computeContainingDeclaration.invoke(module) as DeclarationDescriptor
                val storageManager = second as StorageManager
                // Builds an abstract interface named CLASS_NAME whose only supertype is the
                // module's Any type, with no source element. It uses the storage manager passed as
                // second.
                val classDescriptor = ClassDescriptorImpl(
                    containingDeclaration,
                    BuiltInClassFactory.CLASS_NAME,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    listOf(module.builtIns.anyType),
                    SourceElement.NO_SOURCE,
                    false,
                    storageManager
                )
                // The descriptor gets a CloneableClassScope as its member scope, no constructors
                // and a null primary constructor. It must be initialized before it is returned.
                classDescriptor.initialize(
                    CloneableClassScope(storageManager, classDescriptor),
                    emptySet(),
                    null
                )
                classDescriptor
            }
            15 -> {
                val builtIns = first as JvmBuiltIns
                val module = builtIns.builtInsModule
                val storageManager = second as StorageManager
                // The customizer receives the built-ins module, the storage manager and a
                // BuiltInsLambda of kind 23 that captures the built-ins.
                BuiltInsCustomizer(module, storageManager, BuiltInsLambda(builtIns, 23))
            }
            16 -> {
                val customizer = first as BuiltInsCustomizer
                val module = customizer.settings.ownerModuleDescriptor
                // A fresh NotFoundClasses over the given storage manager and the settings' owner
                // module is passed along with CLASS_ID. This branch returns the default type of
                // the resulting class.
                kotlin.jvm.internal.b0_2.J(
                    module,
                    BuiltInClassFactory.CLASS_ID,
                    NotFoundClasses(second as StorageManager, customizer.settings.ownerModuleDescriptor)
                ).defaultType
            }
            17 -> {
                val lazyClass = first as LazyJavaClass
                val additionalSupertype = second as ClassDescriptor
                val context = lazyClass.context
                val components = context.components as JavaComponents
                // Every component is copied one by one into a new JavaComponents container, so the
                // child context does not share the original container object. Adding a constructor
                // parameter to JavaComponents means updating this call.
                val childComponents = JavaComponents(
                    components.storageManager,
                    components.finder,
                    components.kotlinClassFinder,
                    components.deserializedDescriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.javaPropertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.annotationTypeQualifierResolver,
                    components.signatureEnhancement,
                    components.javaClassesTracker,
                    components.settings,
                    components.kotlinTypeChecker,
                    components.javaTypeEnhancementState,
                    components.javaModuleResolver
                )
                val childContext = ResolverContext(
                    childComponents,
                    context.typeParameterResolver as TypeParameterResolver,
                    context.qualifiersLazy as Lazy<*>
                )
                // The new class keeps the original containing declaration and Java class and
                // differs only by the additional supertype taken from second.
                LazyJavaClass(childContext, lazyClass.containingDeclaration, lazyClass.jClass, additionalSupertype)
            }
            19 -> {
                (first as LazyJavaResolverContext).module.builtIns
                    .getBuiltInClassByFqName((second as ClassReference).fqName).defaultType
            }
            20 -> {
                val context = first as LazyJavaResolverContext
                val annotations = (second as Annotated).annotations
                // Kinds 20 and 21 run the same computation. This one reads the annotations from an
                // Annotated element, while kind 21 receives the Annotations directly.
                ContextKt.computeNewDefaultTypeQualifiers(context, annotations)
            }
            21 -> {
                val context = first as LazyJavaResolverContext
                val annotations = second as Annotations
                ContextKt.computeNewDefaultTypeQualifiers(context, annotations)
            }
            22 -> {
                val context = (first as ResolverScope).context
                // The package fragment is created over the context held by the scope passed as
                // first.
                LazyJavaPackageFragment(context, second as JavaPackage)
            }
            23 -> {
                val finder = ((first as LazyJavaResolverContext).components as JavaResolverComponents).finder
                val packageFqName = (second as PackageScope).packageFragment.fqName
                null
            }
            24 -> {
                val context = (first as MemberDeserializer).context
                (context.components as DeserializationComponents).annotationAndConstantLoader.loadTypeAnnotations(
                    second as ProtoBuf.Type,
                    context.nameResolver as NameResolver
                )
            }
            25 -> {
                val deserializedClass = first as DeserializedClass
                (deserializedClass.c.components as DeserializationComponents).annotationAndConstantLoader
                    .loadEnumEntryAnnotations(deserializedClass.protoContainer, second as ProtoBuf.EnumEntry)
                    .toList()
            }
            26 -> {
                val constructor = first as AbstractTypeConstructor
                val supertypes = (second as SupertypesHolder).allSupertypes()
                val capability = KotlinTypeRefinerKt.getREFINER_CAPABILITY()
                throw NullPointerException()
            }
            27 -> {
                (first as KotlinTypeRefiner).refineType(
                    (second as LazyWrappedType).computation.invoke() as KotlinTypeMarker
                )
            }
            28 -> {
                // A null supertype list is treated as empty, and each supertype is refined with
                // the refiner passed as second.
                val supertypes = (first as NewCapturedTypeConstructor).supertypes as List<UnwrappedType>?
                val refiner = second as KotlinTypeRefiner
                (supertypes ?: emptyList()).map { it.refine(refiner) }
            }
            else -> {
                // Any kind not matched above reaches this branch. It runs the cache's compute
                // function on the KClass and wraps the serializer in a CacheEntry; exceptions from
                // compute propagate.
                val serializer = (first as SerializerCache).compute.invoke(second as KClass<*>) as KSerializer<*>
                CacheEntry(serializer)
            }
        }
    }
}
