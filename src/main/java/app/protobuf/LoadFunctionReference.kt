package app.protobuf

import he.h_2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import ze.v

/** Callable reference to [v.i], reported by reflection as `loadFunction`. */
object LoadFunctionReference : FunctionReference(2),
    Function2<v, h_2, Any?> {

    /**
     * The receiver comes first: p1 is the v that the call runs on, and p2 is its argument.
     */
    override fun invoke(p1: v, p2: h_2): Any? =
        p1.i(p2)

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(v::class.java)

    override val name: String
        get() = "loadFunction"

    /**
     * JVM descriptor of loadFunction: it takes a ProtoBuf.Function and returns a
     * SimpleFunctionDescriptor.
     */
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

}
