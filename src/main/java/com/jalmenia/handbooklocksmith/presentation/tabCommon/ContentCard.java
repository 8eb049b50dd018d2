/*
 * Immutable pairing of a title resource id with a list of items, compared by value. equals and
 * hashCode use both fields, and toString prints both.
 */
package com.jalmenia.handbooklocksmith.presentation.tabCommon;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCard {
    public final int titleId;
    public final List items;

    public ContentCard(int titleId, List items) {

        this.titleId = titleId;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ContentCard))
            return false;
        ContentCard other = (ContentCard) o;
        if (titleId != other.titleId)
            return false;
        return Intrinsics.areEqual(items, other.items);
    }

    @Override
    public final int hashCode() {
        // The hash is computed as 31·hash(titleId) + hash(items). items must be non-null here,
        // whereas equals accepts null lists.
        return items.hashCode() + (Integer.hashCode(titleId) * 31);
    }

    @Override
    public final String toString() {
        return "ContentCard(titleId=" + titleId + ", items=" + items + ")";
    }
}
