package com.jalmenia.handbooklocksmith.data.knuckleThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnucklePitchDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnuckleThreadDao;

import da.a_2;

/**
 * Builds KnuckleRepository from three held objects. Nothing is cached, so each get() returns a new
 * repository.
 */
public final class KnuckleRepository_Factory implements a_2 {
    private final a_2 rawFileReaderProvider;

    private final a_2 knuckleThreadDaoProvider;

    private final a_2 knucklePitchDaoProvider;

    public KnuckleRepository_Factory(a_2 rawFileReaderProvider,
                                     a_2 knuckleThreadDaoProvider,
                                     a_2 knucklePitchDaoProvider) {
        this.rawFileReaderProvider = rawFileReaderProvider;
        this.knuckleThreadDaoProvider = knuckleThreadDaoProvider;
        this.knucklePitchDaoProvider = knucklePitchDaoProvider;
    }

    @Override
    public KnuckleRepository get() {
        // All three dependencies are fetched again on every call, in constructor order.
        return newInstance((RawFileReader) rawFileReaderProvider.get(),
                (KnuckleThreadDao) knuckleThreadDaoProvider.get(),
                (KnucklePitchDao) knucklePitchDaoProvider.get());
    }

    public static KnuckleRepository_Factory create(a_2 rawFileReaderProvider,
                                                   a_2 knuckleThreadDaoProvider,
                                                   a_2 knucklePitchDaoProvider) {
        return new KnuckleRepository_Factory(rawFileReaderProvider, knuckleThreadDaoProvider, knucklePitchDaoProvider);
    }

    /**
     * Constructs the repository directly, for callers that already hold the reader and both DAOs.
     */
    public static KnuckleRepository newInstance(RawFileReader rawFileReader,
                                                KnuckleThreadDao knuckleThreadDao,
                                                KnucklePitchDao knucklePitchDao) {
        return new KnuckleRepository(rawFileReader, knuckleThreadDao, knucklePitchDao);
    }
}
