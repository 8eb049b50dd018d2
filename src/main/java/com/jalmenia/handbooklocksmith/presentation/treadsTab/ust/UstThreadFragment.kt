/*
 * Fragment for one thread table that plugs its own data source, select-thread dialog and resources
 * into SingleThreadFragment. The constructor installs a UstSelectThreadDialog. inject builds the
 * presenter from the ust database DAOs and a raw file reader. The save and restore hooks carry the
 * dialog's selected-threads list across recreation in a Bundle. The casts to UstSelectThreadDialog
 * rely on the init block's assignment not being replaced.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.ust

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.internal.Preconditions
import app.database.ThreadDatabaseModule
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.data.ustThread.repository.UstRepository
import di.ThreadComponent
import app.presentation.list.ThreadProfileDialog
import component.AppComponentImpl
import component.ProviderHolder
import app.coroutines.RawFileReaderFactory
import app.almeza.PitchRowFactory
import settings.SettingsPreferencesHolder
import app.singlethread.SelectThreadDialog
import app.singlethread.SingleThreadFragment
import app.ui.threads.UstSelectThreadDialog
import app.ui.threads.UstThreadDataSource

@Keep
class UstThreadFragment : SingleThreadFragment() {

    private lateinit var presenter: UstThreadDataSource
    /**
     * presenter is lateinit, so calling this before inject has run throws
     * UninitializedPropertyAccessException.
     */
    override fun getPresenter() = presenter
    init { selectThreadDialog = UstSelectThreadDialog() }

    override fun getTitleId() = R.string.ust_title
    override fun getSubtitleId() = R.string.ust_source
    override fun getProfileResourceId() = R.drawable.ust_profile

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun inject(threadComponent: ThreadComponent) {
        // Each dependency is taken from the component by casting it and its holders to concrete
        // types, so a component of another type fails here with ClassCastException.
        val component = threadComponent as AppComponentImpl
        threadProfileDialog = ThreadProfileDialog()
        rootToolbarController =
            (component.providerHolder as ProviderHolder).toolbarControllerProvider.get()
        prefs = (component.parent.dataHolder as SettingsPreferencesHolder).preferences
        val rawFileReader = RawFileReaderFactory.create((component.providerHolder as ProviderHolder).contextProvider)
        val threadDao = (component.dataHolder as ThreadDatabaseModule).ustDb.getThreadDao()
        // checkNotNull throws NullPointerException on a null DAO, so a missing DAO fails during
        // injection rather than later inside the repository.
        Preconditions.checkNotNull(threadDao)
        val pitchDao = (component.dataHolder as ThreadDatabaseModule).ustDb.getPitchDao()
        Preconditions.checkNotNull(pitchDao)
        val repository = UstRepository(
            rawFileReader, threadDao, pitchDao
        )

        val rowFactory = PitchRowFactory(
            (component.providerHolder as ProviderHolder).contextProvider.context,
            13
        )
        presenter = UstThreadDataSource(repository, rowFactory)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ((selectThreadDialog as UstSelectThreadDialog).selectedThreads.value as ArrayList<out Parcelable>?).apply {
            outState.putParcelableArrayList(DISABLED_DESIGNATIONS_KEY, this ?: ArrayList())
        }
    }

    override fun tryRestoreSavedState(savedInstanceState: Bundle?) {
        super.tryRestoreSavedState(savedInstanceState)
        // With no saved bundle, the dialog keeps whatever selection it already has.
        savedInstanceState ?: return

        val items = savedInstanceState.getParcelableArrayList<Parcelable>(
            DISABLED_DESIGNATIONS_KEY
        ) ?: ArrayList()
        (selectThreadDialog as UstSelectThreadDialog).selectedThreads.onNext(items)
    }

    companion object {
        private const val DISABLED_DESIGNATIONS_KEY =
            "com.jalmenia.ust.ui.disabled_designations_key"
    }
}
