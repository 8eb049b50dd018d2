package com.jalmenia.handbooklocksmith.data.conicalLockThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.ConicalLockPitchDao;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.ConicalLockThreadDao;

import da.a_2;

/**
 * Builds ConicalLockRepository from three providers. Each get() call asks every provider again and
 * returns a new repository.
 */
public final class ConicalLockRepository_Factory implements a_2 {
    private final a_2 conicalLockPitchDaoProvider;

    private final a_2 conicalLockThreadDaoProvider;

    private final a_2 rawFileReaderProvider;

    /**
     * Arguments go in constructor order: raw file reader, thread DAO, then pitch DAO. Swapping
     * them makes the casts in get() throw ClassCastException.
     */
    public ConicalLockRepository_Factory(a_2 providerInstance, a_2 providerInstance2, a_2 providerInstance3) {
        this.rawFileReaderProvider = providerInstance;
        this.conicalLockThreadDaoProvider = providerInstance2;
        this.conicalLockPitchDaoProvider = providerInstance3;
    }

    public static ConicalLockRepository_Factory create(a_2 providerInstance, a_2 providerInstance2, a_2 providerInstance3) {
        return new ConicalLockRepository_Factory(providerInstance, providerInstance2, providerInstance3);
    }

    public ConicalLockRepository get() {
        return newInstance((RawFileReader) this.rawFileReaderProvider.get(), (ConicalLockThreadDao) this.conicalLockThreadDaoProvider.get(), (ConicalLockPitchDao) this.conicalLockPitchDaoProvider.get());
    }

    public static ConicalLockRepository newInstance(RawFileReader rawFileReader, ConicalLockThreadDao conicalLockThreadDao, ConicalLockPitchDao conicalLockPitchDao) {
        return new ConicalLockRepository(rawFileReader, conicalLockThreadDao, conicalLockPitchDao);
    }
}
