package platform

/** The RUM settings (shrunk zf.i_2) under the name RumConfiguration reads. */
typealias FeatureConfiguration = zf.i_2
