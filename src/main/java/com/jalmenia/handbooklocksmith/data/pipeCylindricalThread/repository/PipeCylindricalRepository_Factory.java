/*
 * Dagger factory for PipeCylindricalRepository. It keeps three raw Providers. On every call, get
 * pulls one value from each provider, casts it and passes it to newInstance, so each get builds a
 * new repository.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.PipeCylindricalPitchDao;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.PipeCylindricalThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PipeCylindricalRepository_Factory implements Factory {
	/**
	 * The Providers are raw types, so their element types are checked only by the casts in get.
	 */
	private final Provider pipeCylindricalPitchDaoProvider;

	private final Provider pipeCylindricalThreadDaoProvider;

	private final Provider rawFileReaderProvider;

	public PipeCylindricalRepository_Factory(Provider rawFileReaderProvider, Provider pipeCylindricalThreadDaoProvider, Provider pipeCylindricalPitchDaoProvider) {
		this.rawFileReaderProvider = rawFileReaderProvider;
		this.pipeCylindricalThreadDaoProvider = pipeCylindricalThreadDaoProvider;
		this.pipeCylindricalPitchDaoProvider = pipeCylindricalPitchDaoProvider;
	}

	@Override
	public final PipeCylindricalRepository get() {
		// Each provider's get runs here on every call, in the order reader, thread DAO, pitch DAO.
		return newInstance((RawFileReader) rawFileReaderProvider.get(),
				(PipeCylindricalThreadDao) pipeCylindricalThreadDaoProvider.get(),
				(PipeCylindricalPitchDao) pipeCylindricalPitchDaoProvider.get());
	}

	/**
	 * Argument order must match the constructor. All three share type Provider, so a swap compiles but
	 * fails at the casts in get.
	 */
	public static PipeCylindricalRepository_Factory create(Provider rawFileReaderProvider, Provider pipeCylindricalThreadDaoProvider, Provider pipeCylindricalPitchDaoProvider) {
		// create does no checks. A null provider fails only later, when get dereferences it.
		return new PipeCylindricalRepository_Factory(rawFileReaderProvider, pipeCylindricalThreadDaoProvider, pipeCylindricalPitchDaoProvider);
	}

	/**
	 * Builds a repository directly from dependencies already in hand, without going through the
	 * providers.
	 */
	public static PipeCylindricalRepository newInstance(RawFileReader rawFileReader, PipeCylindricalThreadDao pipeCylindricalThreadDao, PipeCylindricalPitchDao pipeCylindricalPitchDao) {
		return new PipeCylindricalRepository(rawFileReader, pipeCylindricalThreadDao, pipeCylindricalPitchDao);
	}
}
