package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import com.jalmenia.handbooklocksmith.data.RawFileReader;

import da.a_2;

/**
 * Builds a new MetricMomentRepository on every get call and never caches one, so each caller gets
 * its own repository.
 */
public final class MetricMomentRepository_Factory implements a_2 {
  private final a_2 rawFileReaderProvider;

  private final a_2 metricMomentStandardDaoProvider;

  private final a_2 metricMomentPitchDaoProvider;

  public MetricMomentRepository_Factory(a_2 rawFileReaderProvider,
      a_2 metricMomentStandardDaoProvider,
      a_2 metricMomentPitchDaoProvider) {
    this.rawFileReaderProvider = rawFileReaderProvider;
    this.metricMomentStandardDaoProvider = metricMomentStandardDaoProvider;
    this.metricMomentPitchDaoProvider = metricMomentPitchDaoProvider;
  }

  @Override
  public MetricMomentRepository get() {
    // Each cast assumes its provider yields the matching type. A wrong binding fails here with
    // ClassCastException, not when the factory is created.
    return newInstance((RawFileReader) rawFileReaderProvider.get(), (MetricMomentStandardDao) metricMomentStandardDaoProvider.get(), (MetricMomentPitchDao) metricMomentPitchDaoProvider.get());
  }

  public static MetricMomentRepository_Factory create(a_2 rawFileReaderProvider,
      a_2 metricMomentStandardDaoProvider,
      a_2 metricMomentPitchDaoProvider) {
    return new MetricMomentRepository_Factory(rawFileReaderProvider, metricMomentStandardDaoProvider, metricMomentPitchDaoProvider);
  }

  public static MetricMomentRepository newInstance(RawFileReader rawFileReader,
      MetricMomentStandardDao metricMomentStandardDao,
      MetricMomentPitchDao metricMomentPitchDao) {
    return new MetricMomentRepository(rawFileReader, metricMomentStandardDao, metricMomentPitchDao);
  }
}
