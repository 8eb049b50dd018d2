/*
 * Fragment for the threads tab. In onViewCreated it takes its presenter, toolbar controller and
 * context from a subcomponent of the root component, then fills a RecyclerView with four cards of
 * thread types ordered by the device language. onStart logs an analytics open event and onResume
 * sets the toolbar title. onResume and the list setup both depend on fields injected in
 * onViewCreated; if the root component is null those fields stay unset and the later steps throw.
 */
package threadlist;

import android.content.Context;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapters.UstClassItemBinding;

import modules.FragmentModule;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalmenia.handbooklocksmith.App;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.tabCommon.ContentCard;

import holder.ComponentHolder;
import holder.ComponentPair;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;

import component.ProviderHolder;

import root.ThreadsPresenter;
import toolbar.ToolbarController;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadListFragment extends Fragment {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public ThreadsPresenter threadsPresenter;
    public ToolbarController rootToolbarController;
    public Context threadsTabContext;

    public ThreadListFragment() {
        super(R.layout.fragment_tab_thread_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If injection never happened, the field is null and the uninitialized-property exception
        // is thrown instead of setting the title.
        final ToolbarController localToolbarController = this.rootToolbarController;
        if (localToolbarController != null) {
            localToolbarController.setTitle(R.string.tab_title_threads, false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootToolbarController");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null static analytics instance raises the uninitialized-property exception instead of
        // logging.
        final FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        // The name comes from the runtime class, so this logs OPEN_ThreadListFragment with an
        // empty bundle; renaming the class changes the event name.
        final String eventName = "OPEN_" + this.getClass().getSimpleName();
        final Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // When the root component is null, injection is skipped and all three fields stay null.
        final ProviderHolder providerHolder = ComponentHolder.rootComponent;
        if (providerHolder != null) {
            // A FragmentModule for this fragment extends the root component, and the three
            // dependencies are read from the second element of the returned pair.
            final ComponentPair subcomponent = providerHolder.plus(new FragmentModule(this));
            this.threadsPresenter = ((ProviderHolder) subcomponent.second).threadsPresenterProvider.get();
            this.rootToolbarController = ((ProviderHolder) subcomponent.second).toolbarControllerProvider.get();
            this.threadsTabContext = ((ProviderHolder) subcomponent.second).contextProvider.getContext();
        }

        final View rootView = requireView();
        final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerViewThreads);
        final UstClassItemBinding adapter = new UstClassItemBinding(3);

        // A missing context fails here, before any list is built.
        final Context threadsTabContext = this.threadsTabContext;
        if (threadsTabContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("threadsTabContext");
            throw null;
        }
        // Locale is read from the injected context's configuration; only the language of the
        // first list entry is compared, so a region does not matter.
        final LocaleList localeList = threadsTabContext.getResources().getConfiguration().getLocales();
        final List<Object> items;

        // Russian locale lists GOST threads first, others list ANSI first
        if (Intrinsics.areEqual(localeList.get(0).getLanguage(), new Locale("ru").getLanguage())) {
            // The Russian order is GOST with nine types, DIN, BSI, then ANSI with three types. The
            // other branch reverses the four cards but keeps each card's inner order, so edits to
            // a card's types must be made in both branches.
            final ContentCard[] cards = new ContentCard[4];
            final ThreadType[] gostThreads = new ThreadType[9];
            gostThreads[0] = ThreadType.METRIC_THREAD;
            gostThreads[1] = ThreadType.PIPE_CONICAL_THREAD;
            gostThreads[2] = ThreadType.PIPE_CYLINDRICAL_THREAD;
            gostThreads[3] = ThreadType.CONICAL_INCH_THREAD;
            gostThreads[4] = ThreadType.TRAPEZOIDAL_THREAD;
            gostThreads[5] = ThreadType.METRIC_CONICAL_THREAD;
            gostThreads[6] = ThreadType.CONICAL_LOCK_THREAD;
            gostThreads[7] = ThreadType.BUTTRESS_THREAD;
            gostThreads[8] = ThreadType.BUTTRESS_STRENGTH_THREAD;
            cards[0] = new ContentCard(R.string.gost_threads, CollectionsKt.listOf((Object[]) gostThreads));
            cards[1] = new ContentCard(R.string.din_threads, CollectionsKt.listOf(ThreadType.KNUCKLE_THREAD));
            cards[2] = new ContentCard(R.string.bsi_threads, CollectionsKt.listOf(ThreadType.BRITISH));
            cards[3] = new ContentCard(R.string.ansi_threads, CollectionsKt.listOf(new ThreadType[] { ThreadType.UST_THREAD, ThreadType.ACME_THREAD, ThreadType.ACME_STUB_THREAD }));
            items = CollectionsKt.listOf((Object[]) cards);
        }
        else {
            final ContentCard[] cards = new ContentCard[4];
            final ThreadType[] ansiThreads = new ThreadType[3];
            ansiThreads[0] = ThreadType.UST_THREAD;
            ansiThreads[1] = ThreadType.ACME_THREAD;
            ansiThreads[2] = ThreadType.ACME_STUB_THREAD;
            cards[0] = new ContentCard(R.string.ansi_threads, CollectionsKt.listOf((Object[]) ansiThreads));
            cards[1] = new ContentCard(R.string.bsi_threads, CollectionsKt.listOf(ThreadType.BRITISH));
            cards[2] = new ContentCard(R.string.din_threads, CollectionsKt.listOf(ThreadType.KNUCKLE_THREAD));
            cards[3] = new ContentCard(R.string.gost_threads, CollectionsKt.listOf(new ThreadType[] { ThreadType.METRIC_THREAD, ThreadType.PIPE_CONICAL_THREAD, ThreadType.PIPE_CYLINDRICAL_THREAD, ThreadType.CONICAL_INCH_THREAD, ThreadType.TRAPEZOIDAL_THREAD, ThreadType.METRIC_CONICAL_THREAD, ThreadType.CONICAL_LOCK_THREAD, ThreadType.BUTTRESS_THREAD, ThreadType.BUTTRESS_STRENGTH_THREAD }));
            items = CollectionsKt.listOf((Object[]) cards);
        }
        // The items are set before the click callback is attached and before the adapter is given
        // to the view.
        adapter.setItems(items);
        final ThreadClickCallback clickCallback = new ThreadClickCallback(this);
        // Both branches assign the same callback, so the listener is set whatever the variant.
        switch (adapter.variant) {
            case 2:
                adapter.listener = clickCallback;
                break;
            default:
                adapter.listener = clickCallback;
                break;
        }
        recyclerView.setAdapter(adapter);
    }

}
