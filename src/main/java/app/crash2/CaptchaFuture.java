/*
 * Turns the asynchronous captcha callback into a blocking Future. A caller blocks in get on a
 * latch with a count of one. Either onCallback, which stores a HandleResponseResult, or cancel
 * releases that latch. isDone reads the latch count, so either path completes the future. The
 * volatile fields let the released thread see the stored values.
 */
package app.crash2;

import com.evreren.msdk.CaptchaResult;
import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.HandleResponseResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

// Future that completes once the captcha result callback has been delivered.
public final class CaptchaFuture implements Future, CaptchaResultCallback {
    public volatile HandleResponseResult result = null;
    public volatile boolean cancelled = false;
    public final CountDownLatch latch = new CountDownLatch(1);

    public CaptchaFuture() {
    }

    @Override // java.util.concurrent.Future
    public Object get() throws InterruptedException {
        this.latch.await();
        return this.result;
    }

    @Override // java.util.concurrent.Future
    public Object get(long timeout, TimeUnit unit) throws InterruptedException {
        // Waits at most the given time. The await's boolean is not checked, so a timeout returns
        // the current result, which is null if no callback has arrived.
        this.latch.await(timeout, unit);
        return this.result;
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        // The flag is set before the latch is released, so a woken waiter already sees cancelled
        // as true. The result stays null.
        this.cancelled = true;
        this.latch.countDown();
        return true;
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return this.latch.getCount() == 0;
    }

    @Override // com.evreren.msdk.CaptchaResultCallback
    public void onCallback(CaptchaResultCallback.Result result, CaptchaResultCallback.CancelReason cancelReason) {
        // Any result other than SUCCESS, including null, becomes CAPTCHA_CANCELED. The cancel
        // reason passes through unchanged.
        this.result = HandleResponseResult.resultWith(result == CaptchaResultCallback.Result.SUCCESS ? CaptchaResult.CAPTCHA_SUCCESS : CaptchaResult.CAPTCHA_CANCELED, cancelReason);
        this.latch.countDown();
    }
}
