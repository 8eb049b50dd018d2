package com.jalmenia.handbooklocksmith.data

import java.lang.reflect.Type

import io.reactivex.Single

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
    override val threads: Single<List<BaseThread>>
        get() = threadDao.getThreads()
            .map<List<BaseThread>> { threadsFromDb ->
                if (threadsFromDb.isEmpty()) {
                    // Parse raw threads
                    return@map rawFileReader.read<List<Thread>>(getRawThreadFileId(), getThreadType()).apply {
                        // Number the parsed threads in file order before the insert, so the stored
                        // rows get the same ids and are read back in the same order
                        forEachIndexed { index, thread -> thread.id = index + 1L }
                        threadDao.insert(this)
                    }.also {
                        // Parse raw pitches
                        val rawPitches = rawFileReader.read<List<Pitch>>(getRawPitchFileId(), getPitchType())
                        // Pitches are loaded in the same first-run pass as threads, so both are
                        // seeded together.
                        pitchDao.insert(rawPitches)
                    }
                }
                return@map threadsFromDb
            }

    /**
     * Pitches are matched by the thread's diameter string, not by its id.
     */
    override fun getPitches(baseThread: BaseThread): Single<List<Pitch>> = pitchDao.getPitches(baseThread.diameter)
}
