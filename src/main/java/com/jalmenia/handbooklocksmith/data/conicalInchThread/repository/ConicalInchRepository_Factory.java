/*
 * Dagger factory that builds a new ConicalInchRepository on each get call, using a reader and both
 * DAOs pulled from its three providers. create wraps the providers in a factory. newInstance is
 * the plain constructor call that get delegates to, and it needs no providers.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.ConicalInchPitchDao;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.ConicalInchThreadDao;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class ConicalInchRepository_Factory implements Factory {
  private final Provider rawFileReaderProvider;

  private final Provider conicalInchThreadDaoProvider;

  private final Provider conicalInchPitchDaoProvider;

  public ConicalInchRepository_Factory(Provider rawFileReaderProvider,
      Provider conicalInchThreadDaoProvider,
      Provider conicalInchPitchDaoProvider) {
    this.rawFileReaderProvider = rawFileReaderProvider;
    this.conicalInchThreadDaoProvider = conicalInchThreadDaoProvider;
    this.conicalInchPitchDaoProvider = conicalInchPitchDaoProvider;
  }

  @Override
  public ConicalInchRepository get() {
    // Each provider is queried again on every call, so any sharing or scoping of the reader and
    // DAOs is decided by those providers. The casts assume each provider yields the matching type.
    return newInstance((RawFileReader) rawFileReaderProvider.get(), (ConicalInchThreadDao) conicalInchThreadDaoProvider.get(), (ConicalInchPitchDao) conicalInchPitchDaoProvider.get());
  }


  public static ConicalInchRepository_Factory create(Provider rawFileReaderProvider,
      Provider conicalInchThreadDaoProvider,
      Provider conicalInchPitchDaoProvider) {
    return new ConicalInchRepository_Factory(rawFileReaderProvider, conicalInchThreadDaoProvider, conicalInchPitchDaoProvider);
  }


  public static ConicalInchRepository newInstance(RawFileReader rawFileReader,
      ConicalInchThreadDao conicalInchThreadDao, ConicalInchPitchDao conicalInchPitchDao) {
    return new ConicalInchRepository(rawFileReader, conicalInchThreadDao, conicalInchPitchDao);
  }
}
