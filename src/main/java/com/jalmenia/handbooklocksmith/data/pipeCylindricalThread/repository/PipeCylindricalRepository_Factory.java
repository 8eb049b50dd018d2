package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.PipeCylindricalPitchDao;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.PipeCylindricalThreadDao;

import da.a_2;

/**
 * Builds PipeCylindricalRepository from three providers, in constructor order: raw file reader,
 * thread DAO, pitch DAO.
 */
public final class PipeCylindricalRepository_Factory implements a_2 {
	private final a_2 pipeCylindricalPitchDaoProvider;

	private final a_2 pipeCylindricalThreadDaoProvider;

	private final a_2 rawFileReaderProvider;

	public PipeCylindricalRepository_Factory(a_2 rawFileReaderProvider, a_2 pipeCylindricalThreadDaoProvider, a_2 pipeCylindricalPitchDaoProvider) {
		this.rawFileReaderProvider = rawFileReaderProvider;
		this.pipeCylindricalThreadDaoProvider = pipeCylindricalThreadDaoProvider;
		this.pipeCylindricalPitchDaoProvider = pipeCylindricalPitchDaoProvider;
	}

	@Override
	public final PipeCylindricalRepository get() {
		// Every call asks each provider again and constructs a new repository. Nothing is cached
		// here.
		return newInstance((RawFileReader) rawFileReaderProvider.get(),
				(PipeCylindricalThreadDao) pipeCylindricalThreadDaoProvider.get(),
				(PipeCylindricalPitchDao) pipeCylindricalPitchDaoProvider.get());
	}

	/**
	 * Argument order must match the constructor. All three share type a_2, so a swap compiles but
	 * fails at the casts in get.
	 */
	public static PipeCylindricalRepository_Factory create(a_2 rawFileReaderProvider, a_2 pipeCylindricalThreadDaoProvider, a_2 pipeCylindricalPitchDaoProvider) {
		return new PipeCylindricalRepository_Factory(rawFileReaderProvider, pipeCylindricalThreadDaoProvider, pipeCylindricalPitchDaoProvider);
	}

	public static PipeCylindricalRepository newInstance(RawFileReader rawFileReader, PipeCylindricalThreadDao pipeCylindricalThreadDao, PipeCylindricalPitchDao pipeCylindricalPitchDao) {
		return new PipeCylindricalRepository(rawFileReader, pipeCylindricalThreadDao, pipeCylindricalPitchDao);
	}
}
