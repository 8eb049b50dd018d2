package modules;

import androidx.fragment.app.Fragment;

/** The fragment a fragment graph is built for. */
public final class FragmentModule {
    public final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
