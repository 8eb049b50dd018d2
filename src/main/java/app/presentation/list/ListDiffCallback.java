/*
 * Tells DiffUtil how an old and a new list of rows differ, comparing items by equality with nulls
 * allowed. The constructor chosen sets kind, and each size and comparison method switches on it.
 * Both branches do the same work; the kind 0 branch only casts to ArrayList first.
 */
package app.presentation.list;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldList, newList;
    // 0 when built from two ArrayLists, 1 otherwise
    public final int kind;

    public ListDiffCallback(@NonNull ArrayList oldList, @NonNull ArrayList newList) {
        kind = 0;
        // Fails fast with a Kotlin-style null check that names the parameter, before either list
        // is stored.
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    public ListDiffCallback(@NonNull ArrayList oldList, @NonNull List newList) {
        kind = 1;
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    public final int getOldListSize() {
        return switch(kind) {
            case 0 -> ((ArrayList) oldList).size();
            default -> oldList.size();
        };
    }

    public final int getNewListSize() {
        return switch(kind) {
            case 0 -> ((ArrayList) newList).size();
            default -> newList.size();
        };
    }

    /**
     * Identity is plain equality, so a row whose object no longer equals its old self counts as
     * removed and inserted, not as changed.
     */
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return switch(kind) {
            case 0 -> Intrinsics.areEqual(((ArrayList)oldList).get(oldItemPosition), ((ArrayList)newList).get(newItemPosition));
            default -> Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
        };
    }

    /**
     * Reuses item equality, so any pair reported as the same item is also the same content and
     * never yields a change notification.
     */
    @Override
    public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        return switch(kind) {
            case 0 -> areItemsTheSame(oldItemPosition, newItemPosition);
            default -> areItemsTheSame(oldItemPosition, newItemPosition);
        };
    }
}
