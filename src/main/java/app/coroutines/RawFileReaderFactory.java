package app.coroutines;

import appcontext.ContextProvider;

import com.jalmenia.handbooklocksmith.data.RawFileReader;

/** Builds the raw resource reader on the activity graph's context. */
public final class RawFileReaderFactory {
    private RawFileReaderFactory() {
    }

    public static RawFileReader create(ContextProvider contextProvider) {
        return new RawFileReader(contextProvider.getContext());
    }
}
