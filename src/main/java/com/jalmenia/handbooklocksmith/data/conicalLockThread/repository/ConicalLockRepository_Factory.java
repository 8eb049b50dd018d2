/*
 * Builds ConicalLockRepository for dependency injection. create wraps three providers. Each get
 * call takes a reader and both DAOs from those providers and passes them to newInstance, which
 * calls the constructor. This class caches nothing, so every get call makes a new repository.
 */
package com.jalmenia.handbooklocksmith.data.conicalLockThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.ConicalLockPitchDao;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.ConicalLockThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConicalLockRepository_Factory implements Factory {
    private final Provider conicalLockPitchDaoProvider;

    private final Provider conicalLockThreadDaoProvider;

    private final Provider rawFileReaderProvider;

    /**
     * The constructor takes the providers in a fixed order: reader, thread DAO, pitch DAO. Their
     * contents are cast only in get, so a provider of the wrong type fails there with
     * ClassCastException, not here.
     */
    public ConicalLockRepository_Factory(Provider rawFileReaderProvider, Provider conicalLockThreadDaoProvider, Provider conicalLockPitchDaoProvider) {
        this.rawFileReaderProvider = rawFileReaderProvider;
        this.conicalLockThreadDaoProvider = conicalLockThreadDaoProvider;
        this.conicalLockPitchDaoProvider = conicalLockPitchDaoProvider;
    }

    public static ConicalLockRepository_Factory create(Provider rawFileReaderProvider, Provider conicalLockThreadDaoProvider, Provider conicalLockPitchDaoProvider) {
        return new ConicalLockRepository_Factory(rawFileReaderProvider, conicalLockThreadDaoProvider, conicalLockPitchDaoProvider);
    }

    public ConicalLockRepository get() {
        return newInstance((RawFileReader) this.rawFileReaderProvider.get(), (ConicalLockThreadDao) this.conicalLockThreadDaoProvider.get(), (ConicalLockPitchDao) this.conicalLockPitchDaoProvider.get());
    }

    /**
     * Static way to build the repository without providers; get also builds through it.
     */
    public static ConicalLockRepository newInstance(RawFileReader rawFileReader, ConicalLockThreadDao conicalLockThreadDao, ConicalLockPitchDao conicalLockPitchDao) {
        return new ConicalLockRepository(rawFileReader, conicalLockThreadDao, conicalLockPitchDao);
    }
}
