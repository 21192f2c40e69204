package app.descriptors

/** A declaration that can be the classifier of a type: a class or a type alias. */
interface ClassifierDescriptor
