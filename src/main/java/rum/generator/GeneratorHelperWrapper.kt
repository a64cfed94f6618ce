/*
 * Wraps a GeneratorHelper so it can be used as a Generator, and declares no members of its own.
 */
package rum.generator

import generation.Generator
import generation.GeneratorHelper

internal class GeneratorHelperWrapper(val generatorHelper: GeneratorHelper) : Generator
