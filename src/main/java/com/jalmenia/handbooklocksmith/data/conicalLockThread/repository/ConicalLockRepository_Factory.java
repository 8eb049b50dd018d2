package com.jalmenia.handbooklocksmith.data.conicalLockThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.ConicalLockPitchDao;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.ConicalLockThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds ConicalLockRepository from three providers. Each get() call asks every provider again and
 * returns a new repository.
 */
public final class ConicalLockRepository_Factory implements Factory {
    private final Provider conicalLockPitchDaoProvider;

    private final Provider conicalLockThreadDaoProvider;

    private final Provider rawFileReaderProvider;

    /**
     * Arguments go in constructor order: raw file reader, thread DAO, then pitch DAO. Swapping
     * them makes the casts in get() throw ClassCastException.
     */
    public ConicalLockRepository_Factory(Provider providerInstance, Provider providerInstance2, Provider providerInstance3) {
        this.rawFileReaderProvider = providerInstance;
        this.conicalLockThreadDaoProvider = providerInstance2;
        this.conicalLockPitchDaoProvider = providerInstance3;
    }

    public static ConicalLockRepository_Factory create(Provider providerInstance, Provider providerInstance2, Provider providerInstance3) {
        return new ConicalLockRepository_Factory(providerInstance, providerInstance2, providerInstance3);
    }

    public ConicalLockRepository get() {
        return newInstance((RawFileReader) this.rawFileReaderProvider.get(), (ConicalLockThreadDao) this.conicalLockThreadDaoProvider.get(), (ConicalLockPitchDao) this.conicalLockPitchDaoProvider.get());
    }

    public static ConicalLockRepository newInstance(RawFileReader rawFileReader, ConicalLockThreadDao conicalLockThreadDao, ConicalLockPitchDao conicalLockPitchDao) {
        return new ConicalLockRepository(rawFileReader, conicalLockThreadDao, conicalLockPitchDao);
    }
}
