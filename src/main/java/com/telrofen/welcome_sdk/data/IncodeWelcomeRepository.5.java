package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import callbacks.ResultCallback;
import models.RequestModel;
import stream.ObservableStream;
import stream.SingleStreamSource;
import stream.StreamSource;
import tuples.ValuePair;

@ApplicationScope
public class IncodeWelcomeRepository {
    private static byte[] emptyBytes = null;
    private static int offset = 0;
    private static int setChildrenDrawingCacheEnabled;
    private static int printStackTrace;
    private int OverlayImagePainter;
    private boolean PermissionOpenSettingsScreenKt;
    private String PreviewView;
    private boolean getDrawableState;
    private boolean getObbDir;
    private int indexOfChild;
    private boolean providesIdCaptureKitObservable;
    private Modules setMaxEms;
    private boolean skipCurrentValidationPhase;
    private final boolean dispatchDisplayHint;
    private int getDateOfExpiryCheckDigit;
    private final LocalDataSource CipherOutputStream;
    private final RemoteDataSource cancel;

    // Static entry points used as stream callbacks; checked exceptions are rethrown unchecked.

    public static SingleStreamSource getDateOfExpiryCheckDigitForStrings(IncodeWelcomeRepository repository, String s,
            String s1, String s2, ResponseOnboardingStart start) {
        try {
            return repository.getDateOfExpiryCheckDigit(s, s1, s2, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static SingleStreamSource cancelWithCallback(IncodeWelcomeRepository repository, String s, Function0 function,
            ResponseOnboardingStart start) {
        try {
            return repository.cancel(s, function, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ObservableStream dispatchEkycForm(IncodeWelcomeRepository repository, EKYCForm form, String s) {
        try {
            return repository.dispatchDisplayHint(form, s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource dispatchDisplayHintForStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.dispatchDisplayHint(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ObservableStream dispatchDisplayHintForMap(IncodeWelcomeRepository repository, Map map, boolean z,
            String s, String s1) {
        return repository.dispatchDisplayHint(map, z, s, s1);
    }

    public static StreamSource handleApproveCustomer(IncodeWelcomeRepository repository,
            ResponseApproveCustomer customer) {
        try {
            return repository.CipherOutputStream(customer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource getObbDirForStart(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.getObbDir(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ObservableStream paintIdInfo(IncodeWelcomeRepository repository, IdInfoModel model, boolean z,
            String s) {
        try {
            return repository.OverlayImagePainter(model, z, s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ObservableStream submitEkybForm(IncodeWelcomeRepository repository, EKYBForm form, String s) {
        try {
            return repository.getDateOfExpiryCheckDigit(form, s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource handleCoordinates(IncodeWelcomeRepository repository, double d, double d1, String s,
            String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8,
            ResponseOnboardingStart start) {
        try {
            return repository.CipherOutputStream(d, d1, s, s1, s2, s3, s4, s5, s6, s7, s8, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource cancelWithFinished(IncodeWelcomeRepository repository, boolean z,
            ResponseFinished finished) {
        try {
            return repository.cancel(z, finished);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource handleTwoStringsForStart(IncodeWelcomeRepository repository, String s, String s1,
            ResponseOnboardingStart start) {
        try {
            return repository.CipherOutputStream(s, s1, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource indexOfChildForStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.indexOfChild(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Map listToMap(List list) {
        try {
            return cancel(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Arguments arrive packed: repository, string, onboarding start.
    private static Object PermissionOpenSettingsScreenKt(Object[] os) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        String s = (String) os[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) os[2];
        int i = setChildrenDrawingCacheEnabled + 3;
        printStackTrace = i % 128;
        ObservableStream<ResponseVerifyFace> verifyFaceStream;
        if (i % 2 == 0) {
            verifyFaceStream = repository.verifyFace(s);
            int i1 = 11 / 0;
        } else {
            verifyFaceStream = repository.verifyFace(s);
        }
        int i1 = setChildrenDrawingCacheEnabled + 117;
        printStackTrace = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return verifyFaceStream;
    }

    private void PreviewView(ResponseOnboardingStart start) throws Exception {
        int i = printStackTrace + 111;
        setChildrenDrawingCacheEnabled = i % 128;
        if (i % 2 == 0) {
            OverlayImagePainter();
            setToken(start.CipherOutputStream());
            setInterviewId(start.cancel());
            setInterviewCode(start.dispatchDisplayHint());
            setOptInEnabled(start.getDrawableState());
            setOptInCompanyName((String) ResponseOnboardingStart.cancel(new Object[]{start}, -2023905454, 2023905455,
                    System.identityHashCode(start)));
            return;
        }
        OverlayImagePainter();
        setToken(start.CipherOutputStream());
        setInterviewId(start.cancel());
        setInterviewCode(start.dispatchDisplayHint());
        setOptInEnabled(start.getDrawableState());
        setOptInCompanyName((String) ResponseOnboardingStart.cancel(new Object[]{start}, -2023905454, 2023905455,
                System.identityHashCode(start)));
        throw null;
    }

    public static SingleStreamSource dispatchFaceMatch(IncodeWelcomeRepository repository, FaceMatch.MatchType type,
            boolean z, ResponseOnboardingStart start) {
        try {
            return repository.dispatchDisplayHint(type, z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ResponseGetImages handleImages(IncodeWelcomeRepository repository, ImageType[] types,
            ResponseGetImages images) {
        try {
            return repository.CipherOutputStream(types, images);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ValuePair paintResultPair(IncodeWelcomeRepository repository, ValuePair pair) {
        try {
            return repository.OverlayImagePainter(pair);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void previewStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.PreviewView(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource overlayForStrings(IncodeWelcomeRepository repository, String s, String s1, String s2,
            ResponseOnboardingStart start) {
        try {
            return repository.OverlayImagePainter(s, s1, s2, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource getDrawableStateForStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.getDrawableState(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource toStreamSource(ObservableStream stream) {
        try {
            return CipherOutputStream(stream);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void providesIdCaptureKitForStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            repository.providesIdCaptureKitObservable(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void handleOcrData(IncodeWelcomeRepository repository, ResponseOCRData data) {
        try {
            repository.getDateOfExpiryCheckDigit(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource cancelWithSuccess(IncodeWelcomeRepository repository, ResponseSuccess success) {
        try {
            return repository.cancel(success);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource dispatchDisplayHintWithFlags(IncodeWelcomeRepository repository, String s, boolean z,
            boolean z1, ResponseOnboardingStart start) {
        try {
            return repository.dispatchDisplayHint(s, z, z1, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static SingleStreamSource cancelWithFloats(IncodeWelcomeRepository repository, String s, float f, float f1,
            ResponseOnboardingStart start) {
        try {
            return repository.cancel(s, f, f1, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource getDateOfExpiryCheckDigitWithString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.getDateOfExpiryCheckDigit(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void overlayCallback(Function0 function, ResultCallback callback) {
        try {
            OverlayImagePainter(function, callback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource skipCurrentValidationPhaseForStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.skipCurrentValidationPhase(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource cancelUpload(IncodeWelcomeRepository repository, File file,
            UploadProgressRequestBody.UploadProgressListener listener, ResponseOnboardingStart start) {
        try {
            return repository.cancel(file, listener, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource overlayOtpChannel(IncodeWelcomeRepository repository, OtpCommunicationChannel channel,
            ResponseOnboardingStart start) {
        try {
            return repository.OverlayImagePainter(channel, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource handleIdProcessResult(IncodeWelcomeRepository repository, IdProcessResult result) {
        try {
            return repository.getDateOfExpiryCheckDigit(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean checkFinished(IncodeWelcomeRepository repository, ResponseFinished finished) {
        try {
            return repository.CipherOutputStream(finished);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void overlayError(Throwable e) {
        try {
            OverlayImagePainter(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource overlayStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.OverlayImagePainter(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource providesIdCaptureKitForString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.providesIdCaptureKitObservable(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource overlayOtpChannelWithString(IncodeWelcomeRepository repository, String s,
            OtpCommunicationChannel channel, ResponseOnboardingStart start) {
        try {
            return repository.OverlayImagePainter(s, channel, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource handleStringFlag(IncodeWelcomeRepository repository, ResponseOnboardingStart start,
            String s, boolean z) {
        try {
            return repository.CipherOutputStream(s, z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource uploadDocument(IncodeWelcomeRepository repository, DocumentType type, File file,
            String s, UploadProgressRequestBody.UploadProgressListener listener, int i,
            ResponseOnboardingStart start) {
        try {
            return repository.OverlayImagePainter(type, file, s, listener, i, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void initStatics() {
        emptyBytes = new byte[]{};
        offset = 32;
    }

    public static StreamSource cancelWithStringFlag(IncodeWelcomeRepository repository, ResponseOnboardingStart start,
            String s, boolean z) {
        try {
            return repository.cancel(z, s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static SingleStreamSource setMaxEmsForStart(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.setMaxEms(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource handleStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.CipherOutputStream(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource getDateOfExpiryCheckDigitForStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.getDateOfExpiryCheckDigit(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource cancelWithFlagSuccess(IncodeWelcomeRepository repository, boolean z,
            ResponseSuccess success) {
        try {
            return repository.cancel(z, success);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource handleErrorSource(Throwable e) {
        try {
            return CipherOutputStream(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource cancelOnError(Throwable e) {
        try {
            return cancel(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void cancelCallback(Function0 function, ResultCallback callback) {
        try {
            cancel(function, callback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ObservableStream overlayWithFunction(String s, Function2 function, String s1) {
        try {
            return OverlayImagePainter(s, function, s1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource handleFlagForStart(IncodeWelcomeRepository repository, boolean z,
            ResponseOnboardingStart start) {
        try {
            return repository.CipherOutputStream(z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void skipCurrentValidationPhaseNow(IncodeWelcomeRepository repository) {
        try {
            repository.skipCurrentValidationPhase();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource getDateOfExpiryCheckDigitWithFlag(IncodeWelcomeRepository repository, String s,
            String s1, boolean z, ResponseOnboardingStart start) {
        try {
            return repository.getDateOfExpiryCheckDigit(s, s1, z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ValuePair combineIdSummary(IdProcessResult result, ResponseIdSummary summary) {
        try {
            return CipherOutputStream(result, summary);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ObservableStream uploadIdScan(IncodeWelcomeRepository repository, UploadIdScanRequest request,
            String s) {
        try {
            return repository.CipherOutputStream(request, s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource indexOfChildForString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.indexOfChild(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean overlayFinished(IncodeWelcomeRepository repository, ResponseFinished finished) {
        try {
            return repository.OverlayImagePainter(finished);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource dispatchDisplayHintForString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.dispatchDisplayHint(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource skipCurrentValidationPhaseForString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.skipCurrentValidationPhase(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource handleOcrDataWithFlag(IncodeWelcomeRepository repository, boolean z,
            ResponseOCRData data) {
        try {
            return repository.getDateOfExpiryCheckDigit(z, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource cancelForStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.cancel(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource overlayModel(IncodeWelcomeRepository repository, RequestModel model,
            ResponseOnboardingStart start) {
        try {
            return repository.OverlayImagePainter(model, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource cancelForString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.cancel(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource cancelForImageTypes(IncodeWelcomeRepository repository, ImageType[] types,
            ResponseOnboardingStart start) {
        try {
            return repository.cancel(types, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource handleStringForStart(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.CipherOutputStream(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource overlayFlagForStart(IncodeWelcomeRepository repository, boolean z,
            ResponseOnboardingStart start) {
        try {
            return repository.OverlayImagePainter(z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource getDrawableStateForString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.getDrawableState(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ResponseApproveCustomer mergeApproveCustomer(IncodeWelcomeRepository repository,
            ResponseApproveCustomer customer, ResponseOCRData data) {
        try {
            return repository.cancel(customer, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StreamSource overlayIdScanRequest(IncodeWelcomeRepository repository, UploadIdScanRequest request,
            ResponseOnboardingStart start) {
        try {
            return repository.OverlayImagePainter(request, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
