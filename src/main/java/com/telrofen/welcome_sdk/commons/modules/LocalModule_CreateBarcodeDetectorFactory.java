/*
 * Supplies a barcode detector for dependency injection. get() calls
 * getBarcodeDetectorReplacement(), which takes the Application from its provider and hands it,
 * with the module, to the static createBarcodeDetector(). There the module builds the detector and
 * a null result is rejected. Each step moves two static counters shared across the class and
 * throws NullPointerException on one parity, so the outcome depends on prior calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Preconditions;
import provider.DependencyProvider;
import inject.Provider2;

public final class LocalModule_CreateBarcodeDetectorFactory implements Provider2 {
    // Counters driving the opaque branch checks in each method
    private static int guardState = 0;
    private static int guardSeed = 1;
    private final LocalModule module;
    private final DependencyProvider applicationProvider;

    @Override
    public final Object get() {
        int i = guardState + 111;
        guardSeed = i % 128;
        // Starting from guardState 0, i is 111, odd, so the normal path runs. On the even path a
        // detector is still built, then dropped when the exception is thrown.
        if (i % 2 == 0) {
            getBarcodeDetectorReplacement();
            throw null;
        }
        BarcodeDetector barcodeDetectorReplacement = getBarcodeDetectorReplacement();
        guardState = (guardSeed + 81) % 128;
        return barcodeDetectorReplacement;
    }

    public final BarcodeDetector getBarcodeDetectorReplacement() {
        int i = guardState + 45;
        guardSeed = i % 128;
        if (i % 2 == 0) {
            createBarcodeDetector(this.module, (Application) this.applicationProvider.get());
            throw null;
        }
        return createBarcodeDetector(this.module, (Application) this.applicationProvider.get());
    }

    public LocalModule_CreateBarcodeDetectorFactory(LocalModule module, DependencyProvider provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module, DependencyProvider provider) {
        LocalModule_CreateBarcodeDetectorFactory localModule_CreateBarcodeDetectorFactory = new LocalModule_CreateBarcodeDetectorFactory(module, provider);
        int i = guardState + 1;
        guardSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return localModule_CreateBarcodeDetectorFactory;
    }

    public static BarcodeDetector createBarcodeDetector(LocalModule instance, Application context) {
        int i = guardState + 37;
        guardSeed = i % 128;
        int i2 = i % 2;
        BarcodeDetector createBarcodeDetector = instance.createBarcodeDetector(context);
        Preconditions.checkNotNull(createBarcodeDetector);
        // The parity was taken before the module call, so the detector is created even when this
        // branch then throws.
        if (i2 == 0) {
            throw null;
        }
        int i3 = guardSeed + 111;
        guardState = i3 % 128;
        // On a first call guardSeed is 37, giving an i3 of 148, even. The detector is returned and
        // guardState becomes 20, until get() sets it to 118.
        if (i3 % 2 != 0) {
            throw null;
        }
        return createBarcodeDetector;
    }
}
