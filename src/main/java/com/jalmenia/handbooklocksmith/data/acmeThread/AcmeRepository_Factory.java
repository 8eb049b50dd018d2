package com.jalmenia.handbooklocksmith.data.acmeThread;

import com.jalmenia.handbooklocksmith.data.RawFileReader;

import da.a_2;

/**
 * Builds a new AcmeRepository on every get(), with no caching of instances.
 */
public final class AcmeRepository_Factory implements a_2 {
	private final a_2 rawFileReaderProvider;

	private final a_2 acmeThreadDaoProvider;

	private final a_2 acmePitchDaoProvider;

	public AcmeRepository_Factory(a_2 rawFileReaderProvider,
			a_2 acmeThreadDaoProvider,
			a_2 acmePitchDaoProvider) {
		this.rawFileReaderProvider = rawFileReaderProvider;
		this.acmeThreadDaoProvider = acmeThreadDaoProvider;
		this.acmePitchDaoProvider = acmePitchDaoProvider;
	}

	@Override
	public AcmeRepository get() {
		// Each provider is asked again on every call. A provider that returns the wrong type fails
		// here with ClassCastException.
		return newInstance((RawFileReader) this.rawFileReaderProvider.get(), (AcmeThreadDao) this.acmeThreadDaoProvider.get(),
				(AcmePitchDao) this.acmePitchDaoProvider.get());
	}

	public static AcmeRepository newInstance(RawFileReader rawFileReader, AcmeThreadDao acmeThreadDao,
			AcmePitchDao acmePitchDao) {
		return new AcmeRepository(rawFileReader, acmeThreadDao, acmePitchDao);
	}

	public static AcmeRepository_Factory create(
			a_2 rawFileReaderProvider,
			a_2 acmeThreadDaoProvider,
			a_2 acmePitchDaoProvider) {
		return new AcmeRepository_Factory(rawFileReaderProvider, acmeThreadDaoProvider, acmePitchDaoProvider);
	}
}
