package reflect.model

import java.lang.reflect.Type

/** The Java name of [type], with `[]` for arrays and type arguments for generic types. */
fun typeToString(type: Type): String = type.typeName
