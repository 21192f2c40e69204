package od

/** A type alias descriptor; [b] is the classifier it expands to, if any. */
class s0_2(private val expanded: ClassifierDescriptor?) : ClassifierDescriptor {
    fun b(): ClassifierDescriptor? = expanded
}
