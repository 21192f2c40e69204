package app.descriptors

/** A type alias descriptor; [expandedClassifier] is the classifier it expands to, if any. */
class TypeAliasDescriptor(private val expanded: ClassifierDescriptor?) : ClassifierDescriptor {
    fun expandedClassifier(): ClassifierDescriptor? = expanded
}
