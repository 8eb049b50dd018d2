/*
 * Dagger factory that builds ButtressRepository from three injected providers. create stores the
 * providers. Each get call pulls a value from every provider and passes them to newInstance, which
 * calls the constructor.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.buttressThread.ButtressPitchDao;
import com.jalmenia.handbooklocksmith.data.buttressThread.ButtressThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ButtressRepository_Factory implements Factory {
  /**
   * The providers are raw types, so get must cast what they return; a provider bound to the wrong
   * type fails with ClassCastException only when get runs.
   */
  private final Provider rawFileReaderProvider;

  private final Provider buttressThreadDaoProvider;

  private final Provider buttressPitchDaoProvider;

  public ButtressRepository_Factory(Provider rawFileReaderProvider,
      Provider buttressThreadDaoProvider,
      Provider buttressPitchDaoProvider) {
    this.rawFileReaderProvider = rawFileReaderProvider;
    this.buttressThreadDaoProvider = buttressThreadDaoProvider;
    this.buttressPitchDaoProvider = buttressPitchDaoProvider;
  }

  @Override
  public ButtressRepository get() {
    return newInstance((RawFileReader) rawFileReaderProvider.get(),
        (ButtressThreadDao) buttressThreadDaoProvider.get(), (ButtressPitchDao) buttressPitchDaoProvider.get());
  }

  public static ButtressRepository_Factory create(
      Provider rawFileReaderProvider,
      Provider buttressThreadDaoProvider,
      Provider buttressPitchDaoProvider) {
    return new ButtressRepository_Factory(rawFileReaderProvider, buttressThreadDaoProvider, buttressPitchDaoProvider);
  }

  public static ButtressRepository newInstance(RawFileReader rawFileReader,
      ButtressThreadDao buttressThreadDao, ButtressPitchDao buttressPitchDao) {
    return new ButtressRepository(rawFileReader, buttressThreadDao, buttressPitchDao);
  }
}
