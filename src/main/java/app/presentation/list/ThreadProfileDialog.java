/*
 * Dialog showing one drawable in a zoomable image view: showImage stores the resource id in src
 * and shows the fragment, and initDialog later loads that id into the view.
 */
package app.presentation.list;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalmenia.handbooklocksmith.R;

public final class ThreadProfileDialog extends BaseDialogFragment {

    /**
     * Holds -1 until showImage is called, so showImage must come first for initDialog to get a
     * real resource id.
     */
    public int src = -1;

    public final void showImage(final FragmentManager manager, final int src) {
        this.src = src;
        show(manager, manager.toString());
    }

    @Override
    public final Dialog initDialog() {
        final var root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_thread_profile, null, false);

        final var profile = (PhotoView) root.findViewById(R.id.photoViewThreadProfile);
        profile.setImageResource(src);

        final var builder = new AlertDialog.Builder(root.getContext(), R.style.DialogTheme);
        builder.setView(root);
        // Unlike the group dialogs, cancelable is left at the builder's default.
        return builder.create();
    }
}
