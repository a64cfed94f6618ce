package generation

import spec.ParamsSpec

/**
 * Key-generation parameters behind a [Generator].
 */
open class GeneratorHelper(val parameters: ParamsSpec)
