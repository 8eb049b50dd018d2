/*
 * Dagger factory that builds a UstRepository from three providers. get() asks each provider for
 * its value at call time and constructs a new repository on every call, so whether the reader and
 * DAOs are shared depends on how those providers are scoped. newInstance performs the same
 * construction without going through providers.
 */
package com.jalmenia.handbooklocksmith.data.ustThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.ustThread.UstPitchDao;
import com.jalmenia.handbooklocksmith.data.ustThread.UstThreadDao;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class UstRepository_Factory implements Factory {
    private final Provider rawFileReaderProvider;
    private final Provider ustPitchDaoProvider;
    private final Provider ustThreadDaoProvider;

    /**
     * Provider arguments come in the order reader, thread DAO, pitch DAO, matching the repository
     * constructor.
     */
    public UstRepository_Factory(Provider rawFileReaderProvider, Provider ustThreadDaoProvider, Provider ustPitchDaoProvider) {
        this.rawFileReaderProvider = rawFileReaderProvider;
        this.ustThreadDaoProvider = ustThreadDaoProvider;
        this.ustPitchDaoProvider = ustPitchDaoProvider;
    }

    public static UstRepository_Factory create(Provider rawFileReaderProvider, Provider ustThreadDaoProvider, Provider ustPitchDaoProvider) {
        return new UstRepository_Factory(rawFileReaderProvider, ustThreadDaoProvider, ustPitchDaoProvider);
    }

    public static UstRepository newInstance(RawFileReader rawFileReader, UstThreadDao ustThreadDao, UstPitchDao ustPitchDao) {
        return new UstRepository(rawFileReader, ustThreadDao, ustPitchDao);
    }

    @Override
    public UstRepository get() {
        // The providers are raw, so each value is cast; a provider of the wrong type fails here
        // with ClassCastException.
        return newInstance((RawFileReader) this.rawFileReaderProvider.get(), (UstThreadDao) this.ustThreadDaoProvider.get(), (UstPitchDao) this.ustPitchDaoProvider.get());
    }
}
