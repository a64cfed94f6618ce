package app.experiment2;

import app.auth3.FlowUrlResolver;

import authdata.AuthContext;

import pipeline.UrlRequest;

/**
 * The test flow (a URL with testVfp): no carrier request is made; after delay milliseconds the
 * test VFP from the URL is the result. vfp is the one derived from the same URL.
 */
public final class TestVfpUrlResolver implements FlowUrlResolver {
    public final long delay;
    public final String testVfp;
    public final String vfp;

    public TestVfpUrlResolver(long delay, String testVfp, String vfp) {
        this.delay = delay;
        this.testVfp = testVfp;
        this.vfp = vfp;
    }

    @Override
    public String resolveUrl(UrlRequest request, AuthContext context) {
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return testVfp;
    }
}
