/*
 * Gives a model element its list of Java annotations.
 */
package reflect.model

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
