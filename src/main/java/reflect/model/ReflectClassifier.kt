package reflect.model

import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeProjection

/** What a type can be built on: a class or a type parameter. */
typealias ReflectClassifier = KClassifier

/** A type argument with its variance; star projections have neither. */
typealias ReflectTypeProjection = KTypeProjection
