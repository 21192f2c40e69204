package app.descriptors


/** True when the type's classifier is either a [ClassDescriptor] or a [TypeAliasDescriptor]. */
object ClassOrTypeAliasPredicate : Function1<KotlinType, Boolean> {

    /**
     * A null classifier, or any other kind, gives false.
     */
    override fun invoke(it: KotlinType): Boolean =
        it.typeConstructor().declarationDescriptor().let { descriptor ->
            descriptor != null && (descriptor is ClassDescriptor || descriptor is TypeAliasDescriptor)
        }
}
