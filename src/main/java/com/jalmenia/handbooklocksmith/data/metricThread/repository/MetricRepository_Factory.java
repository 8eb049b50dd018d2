/*
 * Dagger factory that builds a new MetricRepository on each get call, fetching the file reader and
 * both DAOs from their providers at that moment. The providers are raw types, so get casts each
 * result, and a provider returning the wrong type fails there with a ClassCastException. create
 * wraps the constructor, and newInstance builds a repository directly from ready dependencies.
 */
package com.jalmenia.handbooklocksmith.data.metricThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.metricThread.MetricPitchDao;
import com.jalmenia.handbooklocksmith.data.metricThread.MetricThreadDao;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class MetricRepository_Factory implements Factory {
  private final Provider rawFileReaderProvider;

  private final Provider metricThreadDaoProvider;

  private final Provider metricPitchDaoProvider;

  public MetricRepository_Factory(Provider rawFileReaderProvider,
      Provider metricThreadDaoProvider,
      Provider metricPitchDaoProvider) {
    this.rawFileReaderProvider = rawFileReaderProvider;
    this.metricThreadDaoProvider = metricThreadDaoProvider;
    this.metricPitchDaoProvider = metricPitchDaoProvider;
  }

  @Override
  public MetricRepository get() {
    // No instance is cached here, so every call constructs a separate repository.
    return newInstance((RawFileReader) rawFileReaderProvider.get(), (MetricThreadDao) metricThreadDaoProvider.get(),
        (MetricPitchDao) metricPitchDaoProvider.get());
  }

  public static MetricRepository_Factory create(Provider rawFileReaderProvider,
      Provider metricThreadDaoProvider,
      Provider metricPitchDaoProvider) {
    return new MetricRepository_Factory(rawFileReaderProvider, metricThreadDaoProvider, metricPitchDaoProvider);
  }

  public static MetricRepository newInstance(RawFileReader rawFileReader,
      MetricThreadDao metricThreadDao, MetricPitchDao metricPitchDao) {
    return new MetricRepository(rawFileReader, metricThreadDao, metricPitchDao);
  }
}
