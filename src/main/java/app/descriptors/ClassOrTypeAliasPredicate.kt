package app.descriptors

import df.g1_2
import od.r0_2
import od.s0_2

/** True when the type's classifier is either an [r0_2] or an [s0_2]. */
object ClassOrTypeAliasPredicate : Function1<g1_2, Boolean> {

    /**
     * A null classifier, or any other kind, gives false.
     */
    override fun invoke(it: g1_2): Boolean =
        it.V0().x().let { descriptor ->
            descriptor != null && (descriptor is r0_2 || descriptor is s0_2)
        }
}
