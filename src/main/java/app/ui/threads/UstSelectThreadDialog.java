/*
 * Shows the inherited threads in a three-column grid and hides each thread whose class, the last
 * space-separated word of its pretty name, is in the list held by selectedThreads. toggleThread
 * emits a new list into that subject, and getUnselectedThreads filters threads against its latest
 * value. setupRecyclerView fills the adapter, wires five class checkboxes, subscribes a pipeline
 * to the subject and then unchecks the boxes of classes already excluded. It finds the recycler
 * and checkboxes by id in rootView, so it needs the view built from the layout getLayoutResId
 * returns.
 */
package app.ui.threads;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.UstClassItemBinding;
import app.presentation.list.ListDiffCallback;
import app.settings.init.SharedLambdas;
import app.singlethread.SelectThreadDialog;
import androidx.recyclerview.widget.DiffUtil;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class UstSelectThreadDialog extends SelectThreadDialog {

    public static final int DEFAULT_MODE = 0;
    public final int layoutId = R.layout.ust_select_thread_dialog;
    public final UstClassItemBinding threadAdapter = new UstClassItemBinding(4);
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Latest list of excluded thread classes; getValue is null until the first onNext, and a new
     * subscriber gets the latest list at once.
     */
    public final BehaviorSubject<List<?>> selectedThreads = BehaviorSubject.create();

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    @Override
    public final void setupRecyclerView(View rootView) {
        RecyclerView recyclerThreadView = rootView.findViewById(R.id.recyclerViewUstSelectThread);

        recyclerThreadView.setLayoutManager(
                new GridLayoutManager(getContext(), 3)
        );
        recyclerThreadView.setAdapter(threadAdapter);

        // Uses the subject's current value, so with no value yet this is the full threads list.
        ArrayList<BaseThread> unselectedThreads = getUnselectedThreads();
        ArrayList<BaseThread> adapterItems = threadAdapter.items;
        // Dispatch the list changes to the adapter, then replace its items
        DiffUtil.calculateDiff(new ListDiffCallback(adapterItems, (List) unselectedThreads)).dispatchUpdatesTo(threadAdapter);
        // calculateDiff runs synchronously, so it has finished comparing against the old items
        // before this clear.
        adapterItems.clear();
        adapterItems.addAll(unselectedThreads);
        threadAdapter.listener = new ThreadClickHandler(this);

        CheckBox uncExclusionCb = rootView.findViewById(R.id.checkBoxUncDesignation);
        // Listeners with codes 0 to 4 stay attached while the initial selection is applied further
        // down; codes 5 to 9 replace them afterwards.
        uncExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(0, this));

        CheckBox unfExclusionCb = rootView.findViewById(R.id.checkBoxUnfDesignation);
        unfExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(1, this));

        CheckBox unefExclusionCb = rootView.findViewById(R.id.checkBoxUnefDesignation);
        unefExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(2, this));

        CheckBox unsExclusionCb = rootView.findViewById(R.id.checkBoxUnsDesignation);
        unsExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(3, this));

        CheckBox unExclusionCb = rootView.findViewById(R.id.checkBoxUnDesignation);
        unExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(4, this));


        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();

        if (timeUnit == null) {
            throw new NullPointerException("unit is null");
        }
        // Each emitted selection is paired with the milliseconds since the previous emission,
        // measured by the main-thread scheduler.
        Observable timedSelection = selectedThreads.timeInterval(timeUnit, mainScheduler);
        SelectionFunction filterThreads = new SelectionFunction(this, 0);
        Function filterMapper = new IndexedAction(22, filterThreads);
        int bufferSize = Flowable.bufferSize();
        // verifyPositive throws IllegalArgumentException for zero or less; Integer.MAX_VALUE
        // leaves the number of merged inner sources unbounded.
        ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable filteredThreads;
        if (timedSelection instanceof ScalarCallable) {
            // A scalar source is mapped directly instead of through the merging operator
            Object scalarValue;
            try {
                // call() gives the single value, or null when there is none, which becomes an
                // empty Observable.
                scalarValue = ((ScalarCallable) timedSelection).call();
            } catch (Exception e) {
                throw rethrowUnchecked(e);
            }
            filteredThreads = scalarValue == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(scalarValue, filterMapper);
        } else {
            // Each selection goes through filterMapper and the resulting Observables are merged;
            // with delayErrors false, an error from any of them ends the stream at once.
            filteredThreads = new ObservableFlatMap(timedSelection, filterMapper, false, Integer.MAX_VALUE, bufferSize);
        }
        SelectionFunction updateThreads = new SelectionFunction(this, 1);
        // Because the subject replays its latest list, a subscription made after a list was
        // emitted receives that list straight away.
        IndexedAction updateAction = new IndexedAction(23, updateThreads);
        SharedLambdas errorHandler = SharedLambdas.PRINT_SELECTION_ERROR;
        // The subscription is kept in disposables, which onDestroyView clears.
        disposables.add(filteredThreads.subscribe(updateAction, new IndexedAction(24, errorHandler)));

        List<ThreadClass> initSelectedThreads = (
                (ArrayList<ThreadClass>) selectedThreads.getValue()
        );

        if (initSelectedThreads != null) {
            // An excluded class shows as an unchecked box, and other boxes keep the state the
            // layout gave them. A null entry makes the switch throw NullPointerException.
            for (ThreadClass threadClass : initSelectedThreads) {
                switch (threadClass) {
                    case UNC:
                        uncExclusionCb.setChecked(false);
                        continue;
                    case UNF:
                        unfExclusionCb.setChecked(false);
                        continue;
                    case UNEF:
                        unefExclusionCb.setChecked(false);
                        continue;
                    case UNS:
                        unsExclusionCb.setChecked(false);
                        continue;
                    case UN:
                        unExclusionCb.setChecked(false);
                }
            }
        }

        // Set only after the loop, so the setChecked(false) calls above, which fire a listener
        // only when the state actually changes, reached the earlier listeners.
        uncExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(5, this));

        unfExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(6, this));

        unefExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(7, this));

        unsExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(8, this));

        unExclusionCb.setOnCheckedChangeListener(new ThreadTypeCheckListener(9, this));

    }

    /**
     * Returns the inherited threads list itself, not a copy, when the selection is null or empty;
     * otherwise it returns a new list of the threads whose class is not excluded.
     */
    public final ArrayList<BaseThread> getUnselectedThreads() {
        ArrayList<ThreadClass> initSelectedThreads = (ArrayList<ThreadClass>) selectedThreads.getValue();

        if (initSelectedThreads == null) {
            initSelectedThreads = new ArrayList<>();
        }

        if (initSelectedThreads.isEmpty()) {
            return threads;
        }

        ArrayList<BaseThread> filtered = new ArrayList<>();

        for (BaseThread baseThread : (ArrayList<BaseThread>) threads) {

            // For example "1/4-20 UNC" splits into [1/4-20, UNC], and its class is UNC.
            String prettyName = baseThread.getPrettyName();
            String[] delimiters = {" "};
            String delimiter = delimiters[0];
            List words;

            // Split the pretty name into words on the delimiter
            if (delimiter.length() != 0) {
                // Each match adds the text before it and restarts the search just past the space;
                // the tail is added after the loop, so a trailing space gives an empty last word.
                int index = prettyName.indexOf(delimiter, 0);
                if (index != -1) {
                    ArrayList parts = new ArrayList<>(10);
                    words = parts;
                    int start = 0;
                    do {
                        parts.add(prettyName.subSequence(start, index).toString());
                        start = delimiter.length() + index;
                        index = prettyName.indexOf(delimiter, start);
                    } while (index != -1);
                    parts.add(prettyName.subSequence(start, prettyName.length()).toString());
                } else {
                    // With no space the whole name is the one word, so it must itself name a
                    // ThreadClass.
                    words = CollectionsKt.listOf(prettyName.toString());
                }
            } else {
                words = StringsKt.split(prettyName, delimiters, false, 0);
            }

            if (words.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }

            String className = (String) words.get(CollectionsKt.getLastIndex(words));

            // valueOf throws IllegalArgumentException unless the word exactly matches a constant
            // name, and that aborts the whole filtering.
            ThreadClass threadClass = ThreadClass.valueOf(className);

            if (!initSelectedThreads.contains(threadClass)) {
                filtered.add(baseThread);
            }
        }

        return filtered;
    }

    /**
     * isChecked true removes every copy of the class from the selection, so its threads are shown.
     * False appends it, hiding them, and does not check for duplicates.
     */
    public final void toggleThread(final ThreadClass threadClass, final boolean isChecked) {
        // Builds a copy so the list already emitted is not changed here; a null value counts as an
        // empty selection.
        final ArrayList<ThreadClass> currentSelection = (ArrayList<ThreadClass>) selectedThreads.getValue();
        ArrayList<ThreadClass> newList = new ArrayList<>(currentSelection == null ? new ArrayList<>() : currentSelection);
        // With [UNC, UNF, UNC], passing (UNC, true) emits [UNF], and passing (UNS, false) emits
        // [UNC, UNF, UNC, UNS].
        if (isChecked) {
            ArrayList<ThreadClass> listFiltered = new ArrayList<>();
            for (ThreadClass item : newList) {
                if (item != threadClass) {
                    listFiltered.add(item);
                }
            }
            selectedThreads.onNext(listFiltered);
        } else {
            newList.add(threadClass);
            selectedThreads.onNext(newList);
        }
    }

    /**
     * clear() rather than dispose() leaves the container usable, so a later setupRecyclerView can
     * add a new subscription to it.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After the base class tears down the view, the collected subscriptions are cleared.
        disposables.clear();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception escapes unwrapped; the
        // return type lets callers write throw so the compiler treats the branch as ended.
        throw (T) thrown;
    }

}
