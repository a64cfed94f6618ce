// Stand-in for ViewPump's Interceptor (dev.b3nedikt.viewpump, an AAR that Maven does not put on the class path):
// a step of view inflation that may change the inflated view; the chain inflates through the next step.
package dev.b3nedikt.viewpump

interface Interceptor {
    fun intercept(chain: Chain): InflateResult

    interface Chain {
        fun request(): InflateRequest

        fun proceed(request: InflateRequest): InflateResult
    }
}
