package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.io.File;
import java.util.List;

import rx.Observable2;

@ApplicationScope
public class IncodeWelcomeRepository {
	// Counters advanced on every call; their parity selects the branch taken.
	private static int stateB;
	private static int stateA;
	private int stateCounter;
	private ScreenName currentScreenName;
	private boolean dynamicLocalisationAvailable;
	private boolean dynamicStylingAvailable;
	private Modules currentModule;
	private boolean enoughRamAvailableForStreaming;
	private final boolean featureFlag;
	private int stepIndex;
	private final LocalDataSource localDataSource;
	private final RemoteDataSource remoteDataSource;

	public String saveFaceCrop(String encodedString, boolean reduced) {
		int counter = stateB + 59;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			int unused = 38 / 0;
			if (encodedString == null) {
				return null;
			}
		} else if (encodedString == null) {
			return null;
		}
		if (!encodedString.isEmpty()) {
			byte[] decodedString = Base64.decode(encodedString, Base64.DEFAULT);
			Bitmap bitmapFromString = BitmapUtils.decodeByteArray(decodedString, 600, 600);
			File imagesDirectory = getImagesDirectory();
			String str;
			if (reduced) {
				int next = stateB + 105;
				stateA = next % 128;
				Object[] objArr = new Object[1];
				if (next % 2 == 0) {
					decryptIntString(new int[]{}, 109 >> Color.alpha(1), objArr);
				} else {
					decryptIntString(new int[]{}, Color.alpha(0) + 25, objArr);
				}
				str = ((String) objArr[0]).intern();
			} else {
				byte b = (byte) (TextUtils.indexOf("", "", 0) + 43);
				int alpha = (KeyEvent.getMaxKeyCode() >> 16) + 18;
				Object[] objArr2 = new Object[1];
				decryptCharString("", b, alpha, objArr2);
				str = ((String) objArr2[0]).intern();
			}
			String imagePath = BitmapUtils.saveBitmapToFile(bitmapFromString, imagesDirectory, str).getAbsolutePath();
			stateA = (stateB + 47) % 128;
			return imagePath;
		}
		return null;
	}

	public Observable2<ResponseIdScan> sendBackIdScan(UploadIdScanRequest request) {
		int counter = stateA + 125;
		stateB = counter % 128;
		boolean ready;
		if (counter % 2 != 0) {
			ready = isReady();
			int unused = 23 / 0;
		} else {
			ready = isReady();
		}
		if (ready) {
			return resumeOnboarding().flatMap(new UploadIdScanMapper(this, request, 2));
		}
		Observable2<ResponseIdScan> backIdScan = remoteDataSource.sendBackIdScan(getToken(), request);
		int next = stateA + 119;
		stateB = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return backIdScan;
	}

	public Observable2<ResponseDeviceFingerprint> sendDeviceInfo(String buildOSXMLName, String version, String model,
			String manufacturerName) {
		stateB = (stateA + 85) % 128;
		Object[] args = new Object[6];
		RemoteDataSource source = this.remoteDataSource;
		String token = getToken();
		args[0] = source;
		args[1] = token;
		args[2] = buildOSXMLName;
		args[3] = version;
		args[4] = model;
		args[5] = manufacturerName;
		Observable2 deviceInfo = (Observable2) RemoteDataSource.dispatch(args, 529137393, -529137379,
				System.identityHashCode(source));
		int next = stateA + 7;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 97 / 0;
		}
		return deviceInfo;
	}

	public Observable2<ResponseSuccess> sendDocumentScan(DocumentType type, File filePath,
			String frontIdData, UploadProgressRequestBody.UploadProgressListener listener, int i) {
		int counter = stateA + 3;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isReady();
			throw null;
		}
		if (isReady()) {
			return resumeOnboarding().flatMap(start -> sendDocumentScanStep(this, type, filePath, frontIdData,
					listener, i, (ResponseOnboardingStart) start));
		}
		Observable2 documentScan = (Observable2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(),
				type, filePath, frontIdData, listener, Integer.valueOf(i)}, 352987392, -352987383, i);
		stateA = (stateB + 117) % 128;
		return documentScan;
	}

	public Observable2<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
		int counter = stateA + 71;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isFeatureDisabled();
			throw null;
		}
		if (isFeatureDisabled()) {
			Observable2 emptyResponse = Observable2.just(new ResponseInterviewEventsSingle(""));
			stateA = (stateB + 73) % 128;
			return emptyResponse;
		}
		return remoteDataSource.sendEvent(getToken(), event);
	}

	public Observable2<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest uploadIdScanRequest) {
		int counter = stateB + 75;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			wrapFrontScan(new UploadIdScanMapper(this, uploadIdScanRequest, 1));
			throw null;
		}
		return wrapFrontScan(new UploadIdScanMapper(this, uploadIdScanRequest, 0));
	}

	public Observable2<ResponseGeolocation> sendGeolocation(double latitude, double longitude, String poiName,
			String poiFormattedAddress, String locationName,
			String coordinatesType, String errorCodeText, String errorTypeText,
			String errorDomain, String isManual, String retryNum) {
		int counter = stateA + 93;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isReady();
			throw null;
		}
		if (isReady()) {
			stateB = (stateA + 41) % 128;
			return resumeOnboarding().flatMap(
					new EncryptContinuation(this, latitude, longitude, poiName, poiFormattedAddress, locationName,
							coordinatesType, errorCodeText, errorTypeText, errorDomain, isManual, retryNum));
		}
		return remoteDataSource.sendGeolocation(getToken(), latitude, longitude, poiName,
				poiFormattedAddress, locationName, coordinatesType, errorCodeText, errorTypeText,
				errorDomain, isManual, retryNum);
	}

	public Observable2<ResponseSuccess> sendOtp(OtpCommunicationChannel otpCommunicationChannel) {
		int counter = stateA + 31;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isReady();
			throw null;
		}
		if (isReady()) {
			Observable2 flatMap = resumeOnboarding().flatMap(
					new LambdaDispatcher(3, this, otpCommunicationChannel));
			int next = stateA + 29;
			stateB = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return flatMap;
		}
		Observable2<ResponseSuccess> otpResponse = remoteDataSource.sendOtp(
				getToken(), otpCommunicationChannel);
		stateB = (stateA + 85) % 128;
		return otpResponse;
	}

	public Observable2<ResponseSuccess> sendSignature(File file, UploadProgressRequestBody.UploadProgressListener listener) {
		if (isReady()) {
			int counter = stateA + 111;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				resumeOnboarding().flatMap(new FileUploadStartMapper(this, file, listener, 1));
				throw null;
			}
			return resumeOnboarding().flatMap(new FileUploadStartMapper(this, file, listener, 0));
		}
		Observable2<ResponseSuccess> signatureResponse = remoteDataSource.sendSignature(getToken(), file,
				listener);
		int next = stateA + 29;
		stateB = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return signatureResponse;
	}

	public Observable2<ResponseSuccess> sendUnsafeEnvironment() {
		int counter = stateB + 121;
		stateA = counter % 128;
		boolean ready;
		if (counter % 2 == 0) {
			ready = isReady();
			int unused = 32 / 0;
		} else {
			ready = isReady();
		}
		if (ready) {
			return resumeOnboarding().flatMap(new IndexedStartMapper(this, 15));
		}
		Object[] args = new Object[2];
		RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
		args[1] = getToken();
		Observable2 unsafeEnvironment = (Observable2) RemoteDataSource.dispatch(args, 1874517557, -1874517544,
				System.identityHashCode(source));
		stateB = (stateA + 83) % 128;
		return unsafeEnvironment;
	}

	public Observable2<ResponseSuccess> sendZoomedFrame(String frontIdData, String base64Face) {
		int counter = stateA + 47;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isReady();
			throw null;
		}
		if (isReady()) {
			stateB = (stateA + 109) % 128;
			return resumeOnboarding().flatMap(new KeyedStartMapper(this, frontIdData, base64Face, 0));
		}
		Observable2<ResponseSuccess> zoomedFrame = remoteDataSource.sendZoomedFrame(
				getToken(), frontIdData, base64Face);
		stateA = (stateB + 103) % 128;
		return zoomedFrame;
	}

	public void setAddress(String address) {
		int counter = stateA + 23;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setAddress(address);
			int unused = 99 / 0;
		} else {
			localDataSource.setAddress(address);
		}
		stateB = (stateA + 107) % 128;
	}

	public void setBirthDate(String birthDate) {
		stateB = (stateA + 93) % 128;
		Object[] args = new Object[2];
		LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
		args[1] = birthDate;
		LocalDataSource.dispatch(args, -740122809, 740122819, System.identityHashCode(source));
		int next = stateA + 35;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 81 / 0;
		}
	}

	public void setBirthDateSecondId(String birthDateSecondId) {
		stateA = (stateB + 25) % 128;
		localDataSource.setBirthDateSecondId(birthDateSecondId);
		int next = stateA + 105;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 96 / 0;
		}
	}

	public void setCity(String city) {
		int counter = stateA + 77;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setCity(city);
			throw null;
		}
		localDataSource.setCity(city);
	}

	public void setCurp(String curp) {
		int counter = stateA + 115;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setCurp(curp);
			throw null;
		}
		localDataSource.setCurp(curp);
	}

	public void setCurrentLocation(String location) {
		stateB = (stateA + 45) % 128;
		localDataSource.saveCountryValue(location);
		int next = stateB + 115;
		stateA = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	public void setCurrentModule(Modules modules) {
		int counter = stateA + 99;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			this.currentModule = modules;
			int unused = 90 / 0;
		} else {
			this.currentModule = modules;
		}
	}

	public void setCurrentScreenName(ScreenName screenName) {
		int next = stateB = (stateA + 117) % 128;
		this.currentScreenName = screenName;
		stateA = (next + 1) % 128;
	}

	@Deprecated
	public void setCustomerToken(String customerToken) {
		int counter = stateA + 109;
		stateB = counter % 128;
		if (counter % 2 == 0) {
			Object[] args = new Object[2];
			LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
			args[1] = customerToken;
			LocalDataSource.dispatch(args, -1880371968, 1880371985, System.identityHashCode(source));
			return;
		}
		Object[] args = new Object[2];
		LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
		args[1] = customerToken;
		LocalDataSource.dispatch(args, -1880371968, 1880371985, System.identityHashCode(source));
		throw null;
	}

	public void setCustomerUUID(String customerUUID) {
		stateA = (stateB + 103) % 128;
		localDataSource.saveSequenceValue(customerUUID);
		stateB = (stateA + 59) % 128;
	}

	public void setDocumentNumber(String documentNumber) {
		int counter = stateB + 125;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			localDataSource.setDocumentNumber(documentNumber);
			throw null;
		}
		localDataSource.setDocumentNumber(documentNumber);
	}

	public void setDocumentNumberSecondId(String documentNumberSecondId) {
		stateA = (stateB + 105) % 128;
		localDataSource.setDocumentNumberSecondId(documentNumberSecondId);
		int next = stateA + 117;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 54 / 0;
		}
	}

	public void setDynamicLocalisationAvailable(boolean dynamicLocalisationAvailable) {
		int current = stateA;
		int counter = current + 29;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			this.dynamicLocalisationAvailable = dynamicLocalisationAvailable;
			throw null;
		}
		this.dynamicLocalisationAvailable = dynamicLocalisationAvailable;
		current += 99;
		stateB = current % 128;
		if (current % 2 != 0) {
			throw null;
		}
	}

	public void setDynamicStylingAvailable(boolean dynamicStylingAvailable) {
		int counter = stateA + 111;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			this.dynamicStylingAvailable = dynamicStylingAvailable;
			throw null;
		}
		this.dynamicStylingAvailable = dynamicStylingAvailable;
	}

	public void setEnoughRAMAvailableForStreaming(boolean enoughRamAvailableForStreaming) {
		int counter = stateA + 71;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			this.enoughRamAvailableForStreaming = enoughRamAvailableForStreaming;
			int unused = 14 / 0;
		} else {
			this.enoughRamAvailableForStreaming = enoughRamAvailableForStreaming;
		}
	}

	public void setExpireAt(String expireAt) {
		int counter = stateB + 7;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			localDataSource.saveSessionValue(expireAt);
			throw null;
		}
		localDataSource.saveSessionValue(expireAt);
		int next = stateB + 113;
		stateA = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	public void setExpireAtSecondId(String expireAtSecondId) {
		int counter = stateA + 125;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setExpireAtSecondId(expireAtSecondId);
			int unused = 58 / 0;
		} else {
			localDataSource.setExpireAtSecondId(expireAtSecondId);
		}
		stateB = (stateA + 113) % 128;
	}

	public void setExternalCustomerId(String externalCustomerId) {
		int counter = stateB + 15;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			localDataSource.setExternalCustomerId(externalCustomerId);
			throw null;
		}
		localDataSource.setExternalCustomerId(externalCustomerId);
	}

	public void setExternalId(String externalId) {
		stateB = (stateA + 77) % 128;
		Object[] args = new Object[2];
		LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
		args[1] = externalId;
		LocalDataSource.dispatch(args, -93840798, 93840816, System.identityHashCode(source));
		stateA = (stateB + 55) % 128;
	}

	public void setFaces(List<FaceInfo> faces) {
		stateB = (stateA + 51) % 128;
		localDataSource.setFaces(faces);
		stateB = (stateA + 31) % 128;
	}

	public void setFirstName(String firstName) {
		stateB = (stateA + 21) % 128;
		localDataSource.setFirstName(firstName);
		int next = stateA + 33;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 27 / 0;
		}
	}

	public void setFullName(String fullName) {
		stateB = (stateA + 3) % 128;
		localDataSource.setFullName(fullName);
		stateB = (stateA + 7) % 128;
	}

	public void setFullNameSecondId(String fullNameSecondId) {
		int counter = stateA + 103;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setFullNameSecondId(fullNameSecondId);
			throw null;
		}
		localDataSource.setFullNameSecondId(fullNameSecondId);
		stateA = (stateB + 111) % 128;
	}

	public void setGender(String letter) {
		int counter = stateB + 121;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			localDataSource.setGender(letter);
			throw null;
		}
		localDataSource.setGender(letter);
	}

	public void setGivenNameMrz(String givenNameMrz) {
		int counter = stateA + 51;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setGivenNameMrz(givenNameMrz);
			throw null;
		}
		localDataSource.setGivenNameMrz(givenNameMrz);
		stateA = (stateB + 31) % 128;
	}

}
