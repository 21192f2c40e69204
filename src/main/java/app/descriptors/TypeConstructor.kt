package app.descriptors

/** Constructor of a type; [declarationDescriptor] is its classifier, null when it has none. */
class TypeConstructor(private val classifier: ClassifierDescriptor?) {
    fun declarationDescriptor(): ClassifierDescriptor? = classifier
}
