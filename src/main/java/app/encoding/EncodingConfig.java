/*
 * Holds an optional EncodingSettings object for the encoding layer, which can be read and replaced
 * after construction.
 */
package app.encoding;

import ioc.IocProvider;

import json.JsonNameTable;

import reporting.JsonUtils;

import java.util.concurrent.atomic.AtomicReference;

public class EncodingConfig extends factory.BaseFactory {
    static {
        ParserFeature.collectDefaults();
        EncodingFeatures.collectDefaults();
        GeneratorFeature.collectDefaults();
        JsonNameTable BASE_SYMBOLS = factory.DefaultSymbols.DEFAULT;
    }

    public EncodingSettings config;

    /**
     * The no-argument form leaves config null until setConfig is called.
     */
    public EncodingConfig() {
        this(null);
    }

    public EncodingConfig(EncodingSettings baseSettings) {
        super();
        long startTime = System.currentTimeMillis();
        String[] strings = new String[64];
        JsonUtils[] objects = new JsonUtils[32];
        // The buffer recycler starts empty, with 64 symbol slots and 32 buckets.
        recycling.BufferRecycler bufferRecycler = new recycling.BufferRecycler();
        bufferRecycler.size = 0;
        bufferRecycler.count = 0;
        bufferRecycler.symbols = strings;
        bufferRecycler.buckets = objects;
        new AtomicReference(bufferRecycler);
        startTime = System.currentTimeMillis();
        IocProvider iocProvider = new IocProvider();
        new AtomicReference(iocProvider);
        config = baseSettings;
    }

    public EncodingSettings getConfig() {
        return config;
    }

    /**
     * Always reports false, whatever config holds.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * Returns this so calls can be chained.
     */
    public EncodingConfig setConfig(EncodingSettings settings) {
        config = settings;
        return this;
    }
}
