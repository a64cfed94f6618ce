/*
 * Passes the given algorithm parameters to its base class and also exposes that same object typed
 * as ParamsSpec.
 */
package crypto2

import app.callback.AlgorithmParameters
import generation.GeneratorHelper as CoroutineScopes
import spec.ParamsSpec

internal class AlgorithmParamsHolder(algorithmParameters: AlgorithmParameters) :
    CoroutineScopes(algorithmParameters) {
        val params: ParamsSpec = algorithmParameters
}
