/*
 * Builds KnuckleRepository through Dagger's Factory contract. It holds one Provider per
 * constructor argument, and get() asks each provider for its current value. It then passes the
 * three values, in constructor order, to newInstance. The static create and newInstance let
 * callers either wrap providers or construct directly from ready values.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnucklePitchDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnuckleThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class KnuckleRepository_Factory implements Factory {
    private final Provider rawFileReaderProvider;

    private final Provider knuckleThreadDaoProvider;

    private final Provider knucklePitchDaoProvider;

    public KnuckleRepository_Factory(Provider rawFileReaderProvider,
                                     Provider knuckleThreadDaoProvider,
                                     Provider knucklePitchDaoProvider) {
        this.rawFileReaderProvider = rawFileReaderProvider;
        this.knuckleThreadDaoProvider = knuckleThreadDaoProvider;
        this.knucklePitchDaoProvider = knucklePitchDaoProvider;
    }

    /**
     * Each call pulls fresh values from the providers and builds a new repository. Because the
     * providers are raw, a provider supplying the wrong class fails only here, with a
     * ClassCastException from the cast.
     */
    @Override
    public KnuckleRepository get() {
        return newInstance((RawFileReader) rawFileReaderProvider.get(),
                (KnuckleThreadDao) knuckleThreadDaoProvider.get(),
                (KnucklePitchDao) knucklePitchDaoProvider.get());
    }

    /**
     * Only wraps the three providers; nothing is fetched or constructed until get() is called.
     */
    public static KnuckleRepository_Factory create(Provider rawFileReaderProvider,
                                                   Provider knuckleThreadDaoProvider,
                                                   Provider knucklePitchDaoProvider) {
        return new KnuckleRepository_Factory(rawFileReaderProvider, knuckleThreadDaoProvider, knucklePitchDaoProvider);
    }

    /**
     * Constructs straight from ready values and bypasses the providers; the argument order must
     * match the KnuckleRepository constructor.
     */
    public static KnuckleRepository newInstance(RawFileReader rawFileReader,
                                                KnuckleThreadDao knuckleThreadDao,
                                                KnucklePitchDao knucklePitchDao) {
        return new KnuckleRepository(rawFileReader, knuckleThreadDao, knucklePitchDao);
    }
}
