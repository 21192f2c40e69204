package reflect.model

/** Something that declares members; ReflectClass lists them. */
interface ReflectDeclarationContainer
