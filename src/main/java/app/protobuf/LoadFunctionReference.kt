package app.protobuf

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Callable reference to [MemberDeserializer.loadFunction], reported by reflection as `loadFunction`. */
object LoadFunctionReference : FunctionReference(2),
    Function2<MemberDeserializer, SerializedFunction, Any?> {

    /**
     * The receiver comes first: p1 is the MemberDeserializer that the call runs on, and p2 is its argument.
     */
    override fun invoke(p1: MemberDeserializer, p2: SerializedFunction): Any? =
        p1.loadFunction(p2)

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)

    override val name: String
        get() = "loadFunction"

    /**
     * JVM descriptor of loadFunction: it takes a ProtoBuf.Function and returns a
     * SimpleFunctionDescriptor.
     */
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

}
