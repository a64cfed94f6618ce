/*
 * Uses one int variant to choose behaviour in three interfaces. apply parses an OkHttp
 * ResponseBody into a response bean through one of several static parsers. accept sends a
 * Throwable, ResponseSuccess, Long or plain object to a static handler in a camera or validation
 * screen class, or to error logging. invoke only null-checks its argument. The same number means
 * unrelated things in each method, so an instance is meaningful only for the method its creator
 * plans to call.
 */
package app.dispatch;

import app.adapter.SourceAdapter;
import app.functional.Consumer2;
import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.ResponseParser;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;

import okhttp3.ResponseBody;

public final class ResponseHandlerAdapter implements app.event.Action2, Mapper, Consumer2 {
    /**
     * Selector shared by apply, accept and invoke. The constructors store it without checking, so
     * any value outside 0 to 28 falls to the default branch of each switch.
     */
    public final int variant;

    public ResponseHandlerAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The try lets parser exceptions, checked or not, leave a method whose signature declares
        // none; rethrow passes them on unchanged instead of wrapping them.
        try {
            // Every case casts obj to ResponseBody, so any other argument type throws
            // ClassCastException before parsing. Several variants share a parser: 4, 10 to 16, 22,
            // 26 to 28 and default all call ResponseSuccess.parse, and 1, 24 and 25 all call
            // ResponseWorkflowNode.parse.
            switch (this.variant) {
                case 0:
                    return ResponseResults.parseAuthenticationResults((ResponseBody) obj);
                case 1:
                    return ResponseWorkflowNode.parse((ResponseBody) obj);
                case 2:
                    return ResponseGenerateInterviewCode.dispatchDisplayHint((ResponseBody) obj);
                case 3:
                    return ResponseExternalScreenGenerateUploadUrl.dispatchDisplayHint((ResponseBody) obj);
                case 4:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 5:
                    // Variants 5 and 6 give the same result, as do the pairs 8 and 9, 17 and 18,
                    // and 19 and 20 below.
                    return ResponseFetchAllFlows.parse((ResponseBody) obj);
                case 6:
                    return ResponseFetchAllFlows.parse((ResponseBody) obj);
                case 7:
                    return ResponseGeolocation.dispatchDisplayHint((ResponseBody) obj);
                case 8:
                    return ResponseFlowConfiguration.getDateOfExpiryCheckDigit((ResponseBody) obj);
                case 9:
                    return ResponseFlowConfiguration.getDateOfExpiryCheckDigit((ResponseBody) obj);
                case 10:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 11:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 12:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 13:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 14:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 15:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 16:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 17:
                    return ResponseCompareId.fromBody((ResponseBody) obj);
                case 18:
                    return ResponseCompareId.fromBody((ResponseBody) obj);
                case 19:
                    return ResponsePaymentProofInfo.fromResponse((ResponseBody) obj);
                case 20:
                    return ResponsePaymentProofInfo.fromResponse((ResponseBody) obj);
                case 21:
                    return ResponseGetImages.parse((ResponseBody) obj);
                case 22:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 23:
                    return ResponseParser.parseInitFaceAuth((ResponseBody) obj);
                case 24:
                    return ResponseWorkflowNode.parse((ResponseBody) obj);
                case 25:
                    return ResponseWorkflowNode.parse((ResponseBody) obj);
                case 26:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 27:
                    return ResponseSuccess.parse((ResponseBody) obj);
                case 28:
                    return ResponseSuccess.parse((ResponseBody) obj);
                // Default also covers negative values and values above 28; for example, variant 40
                // parses the body as ResponseSuccess.
                default:
                    return ResponseSuccess.parse((ResponseBody) obj);
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw statement never runs; it only lets the compiler
            // see that the catch block ends.
            throw rethrow(th);
        }
    }

    @Override
    public final void accept(Object obj) {
        // The argument type depends on the variant: 1 and 4 expect ResponseSuccess, 18, 20 and 22
        // expect Long, 3 takes any object, and every other variant expects Throwable. A non-null
        // argument of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                CameraActivity.C((Throwable) obj);
                return;
            case 1:
                CameraActivity.A((ResponseSuccess) obj);
                return;
            case 2:
                CameraActivity.F((Throwable) obj);
                return;
            case 3:
                CameraPresenter.h(obj);
                return;
            case 4:
                CameraPresenter.i((ResponseSuccess) obj);
                return;
            case 5:
                CameraPresenter.c((Throwable) obj);
                return;
            case 6:
                // Variants 6, 7, 14, 21, 24, 27, 28 and default only pass the Throwable to
                // j00.Logs.error and do not route it to a screen class.
                j00.Logs.error((Throwable) obj);
                return;
            case 7:
                j00.Logs.error((Throwable) obj);
                return;
            case 8:
                CameraPreview.j((Throwable) obj);
                return;
            case 9:
                CameraPreview.e((Throwable) obj);
                return;
            case 10:
                CameraPreview.n((Throwable) obj);
                return;
            case 11:
                // Variants 11 and 12 call the same CameraPreview handler, as do 16 and 17.
                CameraPreview.w((Throwable) obj);
                return;
            case 12:
                CameraPreview.w((Throwable) obj);
                return;
            case 13:
                CameraPreview.g((Throwable) obj);
                return;
            case 14:
                j00.Logs.error((Throwable) obj);
                return;
            case 15:
                CameraPreview.h((Throwable) obj);
                return;
            case 16:
                CameraPreview.r((Throwable) obj);
                return;
            case 17:
                CameraPreview.r((Throwable) obj);
                return;
            case 18:
                ValidationActivity.v0((Long) obj);
                return;
            case 19:
                ValidationActivity.W((Throwable) obj);
                return;
            case 20:
                ValidationActivity.Z((Long) obj);
                return;
            case 21:
                j00.Logs.error((Throwable) obj);
                return;
            case 22:
                ValidationActivity.e0((Long) obj);
                return;
            case 23:
                ValidationActivity.l0((Throwable) obj);
                return;
            case 24:
                j00.Logs.error((Throwable) obj);
                return;
            case 25:
                ValidationPresenter.a((Throwable) obj);
                return;
            case 26:
                BaseValidationActivity.P((Throwable) obj);
                return;
            case 27:
                j00.Logs.error((Throwable) obj);
                return;
            case 28:
                j00.Logs.error((Throwable) obj);
                return;
            default:
                j00.Logs.error((Throwable) obj);
                return;
        }
    }

    /**
     * Only the variant is kept; the context, format and adapter arguments are not stored, so the
     * instance behaves exactly like one built with the int constructor.
     */
    public ResponseHandlerAdapter(ContextHolder context, media.Format format, SourceAdapter adapter, int variant) {
        this.variant = variant;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches only call getClass, which throws NullPointerException on a null obj, so
        // invoke is purely a null check for any variant.
        switch (this.variant) {
            case 0:
                obj.getClass();
                return;
            default:
                obj.getClass();
                return;
        }
    }

    // passes checked exceptions from the parsers through without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw rethrow(th)", and no value is
        // ever returned.
        throw (T) thrown;
    }
}
