/*
 * Dagger factory that builds an AcmeRepository from three providers, fetching the reader and both
 * DAOs again on each get call.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import com.jalmenia.handbooklocksmith.data.RawFileReader;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AcmeRepository_Factory implements Factory {
	/**
	 * The providers are raw, so get casts their values; a provider of the wrong type throws
	 * ClassCastException there.
	 */
	private final Provider rawFileReaderProvider;

	private final Provider acmeThreadDaoProvider;

	private final Provider acmePitchDaoProvider;

	public AcmeRepository_Factory(Provider rawFileReaderProvider,
			Provider acmeThreadDaoProvider,
			Provider acmePitchDaoProvider) {
		this.rawFileReaderProvider = rawFileReaderProvider;
		this.acmeThreadDaoProvider = acmeThreadDaoProvider;
		this.acmePitchDaoProvider = acmePitchDaoProvider;
	}

	@Override
	public AcmeRepository get() {
		// Each call asks every provider again and returns a new AcmeRepository; this factory
		// caches nothing.
		return newInstance((RawFileReader) this.rawFileReaderProvider.get(), (AcmeThreadDao) this.acmeThreadDaoProvider.get(),
				(AcmePitchDao) this.acmePitchDaoProvider.get());
	}

	public static AcmeRepository newInstance(RawFileReader rawFileReader, AcmeThreadDao acmeThreadDao,
			AcmePitchDao acmePitchDao) {
		return new AcmeRepository(rawFileReader, acmeThreadDao, acmePitchDao);
	}

	public static AcmeRepository_Factory create(
			Provider rawFileReaderProvider,
			Provider acmeThreadDaoProvider,
			Provider acmePitchDaoProvider) {
		return new AcmeRepository_Factory(rawFileReaderProvider, acmeThreadDaoProvider, acmePitchDaoProvider);
	}
}
