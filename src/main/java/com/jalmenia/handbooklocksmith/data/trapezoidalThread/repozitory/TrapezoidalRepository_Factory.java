package com.jalmenia.handbooklocksmith.data.trapezoidalThread.repozitory;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.TrapezoidalPitchDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.TrapezoidalThreadDao;

import inject.ProviderInstance;

/**
 * Provider that builds a TrapezoidalRepository from three upstream providers.
 */
public final class TrapezoidalRepository_Factory implements ProviderInstance {
    private final ProviderInstance rawFileReaderProvider;
    private final ProviderInstance trapezoidalPitchDaoProvider;
    private final ProviderInstance trapezoidalThreadDaoProvider;

    /**
     * Argument order is reader, thread DAO, then pitch DAO. Swapping them makes get() fail with a
     * ClassCastException.
     */
    public TrapezoidalRepository_Factory(ProviderInstance provider,
                                         ProviderInstance provider2,
                                         ProviderInstance provider3) {
        this.rawFileReaderProvider = provider;
        this.trapezoidalThreadDaoProvider = provider2;
        this.trapezoidalPitchDaoProvider = provider3;
    }

    public static TrapezoidalRepository_Factory create(
            ProviderInstance provider,
            ProviderInstance provider2,
            ProviderInstance provider3) {
        return new TrapezoidalRepository_Factory(provider, provider2, provider3);
    }

    public static TrapezoidalRepository newInstance(RawFileReader rawFileReader,
                                                    TrapezoidalThreadDao trapezoidalThreadDao,
                                                    TrapezoidalPitchDao trapezoidalPitchDao) {
        return new TrapezoidalRepository(rawFileReader, trapezoidalThreadDao, trapezoidalPitchDao);
    }

    /**
     * Builds a new repository on every call. Nothing here caches the instance.
     */
    @Override
    public TrapezoidalRepository get() {
        return newInstance((RawFileReader) rawFileReaderProvider.get(),
                (TrapezoidalThreadDao) trapezoidalThreadDaoProvider.get(),
                (TrapezoidalPitchDao) trapezoidalPitchDaoProvider.get());
    }
}
