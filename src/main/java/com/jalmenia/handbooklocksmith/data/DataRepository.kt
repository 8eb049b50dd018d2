package com.jalmenia.handbooklocksmith.data

import java.lang.reflect.Type
import java.util.UUID

import app.rx.g_2

/**
 * Base data repository
 *
 * @param rawFileReader reader of raw resources
 * @param threadDao interface for work with threads DB
 * @param pitchDao interface for work with pitches DB
 */
abstract class DataRepository<Thread : BaseThread, Pitch : BasePitch>  (
    private val rawFileReader: RawFileReader,
    private val threadDao: BaseThreadDao<Thread>,
    private val pitchDao: BasePitchDao<Pitch>
): Repository<Pitch> {

    abstract fun getRawPitchFileId(): Int
    abstract fun getRawThreadFileId(): Int

    abstract fun getThreadType(): Type
    abstract fun getPitchType(): Type

    /**
     * Seeds the DB from raw resources only when the stored thread list is empty. Otherwise the
     * stored threads are returned unchanged.
     */
    override val threads: g_2<List<BaseThread>>
        get() = threadDao.getThreads()
            .b<List<BaseThread>> { threadsFromDb ->
                if (threadsFromDb.isEmpty()) {
                    // Parse raw threads
                    return@b rawFileReader.read(getRawThreadFileId(), getThreadType()).apply {
                        threadDao.insert(this)
                    }.also {
                        // Parse raw pitches
                        val rawPitches = rawFileReader.read(getRawPitchFileId(), getPitchType())
                        // Pitches are loaded in the same first-run pass as threads, so both are
                        // seeded together.
                        pitchDao.insert(rawPitches)
                    }.also { rawThreads ->
                        // Assign random ids to the parsed threads
                        rawThreads.map {
                            it.id = UUID.randomUUID()
                                .mostSignificantBits
                        }
                    }
                }
                return@b threadsFromDb
            }

    /**
     * Pitches are matched by the thread's diameter string, not by its id.
     */
    override fun getPitches(baseThread: BaseThread): g_2<List<Pitch>> = pitchDao.getPitches(baseThread.diameter)
}
