/*
 * Dagger factory for ButtressStrengthRepository. It holds one provider per constructor argument,
 * and every get call pulls a value from each provider and builds a new repository through
 * newInstance. create and newInstance are static entry points that build the factory or the
 * repository directly.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.ButtressStrengthPitchDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.ButtressStrengthThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ButtressStrengthRepository_Factory implements Factory {
  /**
   * Providers are stored untyped, so get casts each value it returns.
   */
  private final Provider rawFileReaderProvider;

  private final Provider buttressStrengthThreadDaoProvider;

  private final Provider buttressStrengthPitchDaoProvider;

  public ButtressStrengthRepository_Factory(Provider rawFileReaderProvider,
      Provider buttressStrengthThreadDaoProvider,
      Provider buttressStrengthPitchDaoProvider) {
    this.rawFileReaderProvider = rawFileReaderProvider;
    this.buttressStrengthThreadDaoProvider = buttressStrengthThreadDaoProvider;
    this.buttressStrengthPitchDaoProvider = buttressStrengthPitchDaoProvider;
  }

  @Override
  public ButtressStrengthRepository get() {
    // A provider that returns the wrong type fails here with a ClassCastException.
    return newInstance(((RawFileReader) rawFileReaderProvider.get()), ((ButtressStrengthThreadDao) buttressStrengthThreadDaoProvider.get()), ((ButtressStrengthPitchDao) buttressStrengthPitchDaoProvider.get()));
  }

  /**
   * Only wraps the three providers; no provider is called until get.
   */
  public static ButtressStrengthRepository_Factory create(Provider rawFileReaderProvider,
      Provider buttressStrengthThreadDaoProvider,
      Provider buttressStrengthPitchDaoProvider) {
    return new ButtressStrengthRepository_Factory(rawFileReaderProvider, buttressStrengthThreadDaoProvider, buttressStrengthPitchDaoProvider);
  }

  /**
   * Builds a repository directly from ready dependencies, without any provider.
   */
  public static ButtressStrengthRepository newInstance(RawFileReader rawFileReader,
      ButtressStrengthThreadDao buttressStrengthThreadDao, ButtressStrengthPitchDao buttressStrengthPitchDao) {
    return new ButtressStrengthRepository(rawFileReader, buttressStrengthThreadDao, buttressStrengthPitchDao);
  }
}
