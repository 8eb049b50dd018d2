package com.jalmenia.handbooklocksmith.data.buttressStrengthThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.ButtressStrengthPitchDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.ButtressStrengthThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() asks all three providers again and builds a new repository, so nothing is cached
 * here.
 */
public final class ButtressStrengthRepository_Factory implements Factory {
  private final Provider rawFileReaderProvider;

  private final Provider buttressThreadDaoProvider;

  private final Provider buttressPitchDaoProvider;

  public ButtressStrengthRepository_Factory(Provider rawFileReaderProvider,
      Provider buttressThreadDaoProvider,
      Provider buttressPitchDaoProvider) {
    this.rawFileReaderProvider = rawFileReaderProvider;
    this.buttressThreadDaoProvider = buttressThreadDaoProvider;
    this.buttressPitchDaoProvider = buttressPitchDaoProvider;
  }

  @Override
  public ButtressStrengthRepository get() {
    // Each cast throws ClassCastException if a provider yields the wrong type.
    return newInstance(((RawFileReader) rawFileReaderProvider.get()), ((ButtressStrengthThreadDao) buttressThreadDaoProvider.get()), ((ButtressStrengthPitchDao) buttressPitchDaoProvider.get()));
  }

  public static ButtressStrengthRepository_Factory create(Provider rawFileReaderProvider,
      Provider buttressThreadDaoProvider,
      Provider buttressPitchDaoProvider) {
    return new ButtressStrengthRepository_Factory(rawFileReaderProvider, buttressThreadDaoProvider, buttressPitchDaoProvider);
  }

  /**
   * Builds the repository directly, for callers that already hold all three dependencies.
   */
  public static ButtressStrengthRepository newInstance(RawFileReader rawFileReader,
      ButtressStrengthThreadDao buttressThreadDao, ButtressStrengthPitchDao buttressPitchDao) {
    return new ButtressStrengthRepository(rawFileReader, buttressThreadDao, buttressPitchDao);
  }
}
