package app.descriptors


/** True when the type's classifier is a [TypeAliasDescriptor] whose [TypeAliasDescriptor.expandedClassifier] is a [ClassDescriptor]. */
object TypeAliasClassPredicate : Function1<KotlinType, Boolean> {

    /**
     * A null classifier fails the is check, so it gives false.
     */
    override fun invoke(it: KotlinType): Boolean =
        it.typeConstructor().declarationDescriptor().let { descriptor ->
            descriptor is TypeAliasDescriptor && descriptor.expandedClassifier() is ClassDescriptor
        }
}
