/*
 * Dagger factory that builds a MetricMomentRepository from three providers: a raw file reader, the
 * moment standard DAO and the moment pitch DAO. get asks each provider for a value on every call
 * and passes the values to newInstance, so each call yields a new repository. create only wraps
 * the providers, and newInstance can be called directly when the dependencies are already at hand.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.jalmenia.handbooklocksmith.data.RawFileReader;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MetricMomentRepository_Factory implements Factory {
  private final Provider rawFileReaderProvider;

  private final Provider metricMomentStandardDaoProvider;

  private final Provider metricMomentPitchDaoProvider;

  public MetricMomentRepository_Factory(Provider rawFileReaderProvider,
      Provider metricMomentStandardDaoProvider,
      Provider metricMomentPitchDaoProvider) {
    this.rawFileReaderProvider = rawFileReaderProvider;
    this.metricMomentStandardDaoProvider = metricMomentStandardDaoProvider;
    this.metricMomentPitchDaoProvider = metricMomentPitchDaoProvider;
  }

  @Override
  public MetricMomentRepository get() {
    // The providers are raw types, so each value is cast here; a provider that hands back another
    // type fails with ClassCastException at this point.
    return newInstance((RawFileReader) rawFileReaderProvider.get(), (MetricMomentStandardDao) metricMomentStandardDaoProvider.get(), (MetricMomentPitchDao) metricMomentPitchDaoProvider.get());
  }

  public static MetricMomentRepository_Factory create(Provider rawFileReaderProvider,
      Provider metricMomentStandardDaoProvider,
      Provider metricMomentPitchDaoProvider) {
    return new MetricMomentRepository_Factory(rawFileReaderProvider, metricMomentStandardDaoProvider, metricMomentPitchDaoProvider);
  }

  public static MetricMomentRepository newInstance(RawFileReader rawFileReader,
      MetricMomentStandardDao metricMomentStandardDao,
      MetricMomentPitchDao metricMomentPitchDao) {
    return new MetricMomentRepository(rawFileReader, metricMomentStandardDao, metricMomentPitchDao);
  }
}
