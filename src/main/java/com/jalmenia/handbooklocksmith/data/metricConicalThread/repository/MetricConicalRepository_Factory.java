/*
 * A Dagger factory that builds MetricConicalRepository from three providers, one for the reader
 * and one for each DAO. get asks each provider for a value in constructor order and passes the
 * values to newInstance, so every get call constructs a new repository. create and newInstance let
 * wiring code do the same without holding a factory.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread.repository;

import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.MetricConicalPitchDao;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.MetricConicalThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MetricConicalRepository_Factory implements Factory {
    private final Provider metricConicalPitchDaoProvider;

    private final Provider metricConicalThreadDaoProvider;

    private final Provider rawFileReaderProvider;

    /**
     * The providers are stored unresolved, and nothing is fetched from them until get.
     */
    public MetricConicalRepository_Factory(Provider rawFileReaderProvider, Provider metricConicalThreadDaoProvider, Provider metricConicalPitchDaoProvider) {
        this.rawFileReaderProvider = rawFileReaderProvider;
        this.metricConicalThreadDaoProvider = metricConicalThreadDaoProvider;
        this.metricConicalPitchDaoProvider = metricConicalPitchDaoProvider;
    }

    public static MetricConicalRepository_Factory create(Provider rawFileReaderProvider, Provider metricConicalThreadDaoProvider, Provider metricConicalPitchDaoProvider) {
        return new MetricConicalRepository_Factory(rawFileReaderProvider, metricConicalThreadDaoProvider, metricConicalPitchDaoProvider);
    }

    @Override
    public MetricConicalRepository get() {
        // The providers are raw, so each result is cast to the constructor's parameter type; a
        // provider that gives the wrong type fails here with ClassCastException.
        return newInstance((RawFileReader) this.rawFileReaderProvider.get(), (MetricConicalThreadDao) this.metricConicalThreadDaoProvider.get(), (MetricConicalPitchDao) this.metricConicalPitchDaoProvider.get());
    }

    public static MetricConicalRepository newInstance(RawFileReader rawFileReader, MetricConicalThreadDao metricConicalThreadDao, MetricConicalPitchDao metricConicalPitchDao) {
        return new MetricConicalRepository(rawFileReader, metricConicalThreadDao, metricConicalPitchDao);
    }
}
