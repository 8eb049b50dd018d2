/*
 * Supplies TrapezoidalRepository instances to Dagger from three providers: a raw file reader, the
 * thread DAO and the pitch DAO. create wraps the providers in a new factory. Each get call pulls
 * one value from every provider and passes them to newInstance, which can also be called directly
 * when the dependencies are already at hand.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread.repozitory;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.TrapezoidalPitchDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.TrapezoidalThreadDao;
import dagger.internal.Factory;
import javax.inject.Provider;


/**
 * Implements the raw Factory type, so the providers are untyped and get casts each result. A
 * provider of the wrong type fails with ClassCastException only when get runs.
 */
public final class TrapezoidalRepository_Factory implements Factory {
    private final Provider rawFileReaderProvider;
    private final Provider trapezoidalPitchDaoProvider;
    private final Provider trapezoidalThreadDaoProvider;

    /**
     * Argument order is reader, thread DAO, pitch DAO, matching the TrapezoidalRepository
     * constructor, so the two DAO providers must not be swapped.
     */
    public TrapezoidalRepository_Factory(Provider rawFileReaderProvider,
                                         Provider trapezoidalThreadDaoProvider,
                                         Provider trapezoidalPitchDaoProvider) {
        this.rawFileReaderProvider = rawFileReaderProvider;
        this.trapezoidalThreadDaoProvider = trapezoidalThreadDaoProvider;
        this.trapezoidalPitchDaoProvider = trapezoidalPitchDaoProvider;
    }

    public static TrapezoidalRepository_Factory create(
            Provider rawFileReaderProvider,
            Provider trapezoidalThreadDaoProvider,
            Provider trapezoidalPitchDaoProvider) {
        return new TrapezoidalRepository_Factory(rawFileReaderProvider, trapezoidalThreadDaoProvider, trapezoidalPitchDaoProvider);
    }

    public static TrapezoidalRepository newInstance(RawFileReader rawFileReader,
                                                    TrapezoidalThreadDao trapezoidalThreadDao,
                                                    TrapezoidalPitchDao trapezoidalPitchDao) {
        return new TrapezoidalRepository(rawFileReader, trapezoidalThreadDao, trapezoidalPitchDao);
    }

    @Override
    public TrapezoidalRepository get() {
        // Nothing is cached here: every get call asks each provider again and builds a new
        // repository.
        return newInstance((RawFileReader) rawFileReaderProvider.get(),
                (TrapezoidalThreadDao) trapezoidalThreadDaoProvider.get(),
                (TrapezoidalPitchDao) trapezoidalPitchDaoProvider.get());
    }
}
