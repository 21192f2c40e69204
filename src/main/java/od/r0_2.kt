package od

/** A class descriptor. */
class r0_2 : ClassifierDescriptor
