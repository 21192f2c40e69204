package df

import od.ClassifierDescriptor

/** Constructor of a type; [x] is its classifier, null when it has none. */
class TypeConstructor(private val classifier: ClassifierDescriptor?) {
    fun x(): ClassifierDescriptor? = classifier
}
