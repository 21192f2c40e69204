package app.descriptors

/** A class descriptor. */
class ClassDescriptor : ClassifierDescriptor
