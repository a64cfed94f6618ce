package gf

/** The session sampler under the shrunk name the monitoring code uses. */
internal typealias c_2 = sampling.SessionSampler
