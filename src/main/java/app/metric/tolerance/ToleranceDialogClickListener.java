/*
 * Opens the dialog for one of the two tolerance buttons built by ToleranceViewHolder, passing it
 * the list that bind assembled for that button.
 */
package app.metric.tolerance;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.presentation.list.NameAndValueGroupDialog;
import app.presentation.list.NameAndValueGroupWithLegendDialog;

public final class ToleranceDialogClickListener implements View.OnClickListener {
    
    /**
     * 0 opens the hole and pin tolerances, any other value the diameter tolerances.
     */
    public final int mode;
    public final ToleranceViewHolder owner;
    public final ArrayList tolerances;
    
    public ToleranceDialogClickListener(ToleranceViewHolder owner, ArrayList tolerances, int mode) {
        super();
        // The tolerances list is kept by reference from the bind call that created this listener.
        this.mode = mode;
        this.owner = owner;
        this.tolerances = tolerances;
    }
    
    @Override public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // The owner's context must be an AppCompatActivity; any other context throws
                    // ClassCastException on click.
                    FragmentManager supportFragmentManager = ((AppCompatActivity) owner.getContext()).getSupportFragmentManager();
                    // The legend dialog receives the list as built, with header entries followed
                    // by nested item lists.
                    new NameAndValueGroupWithLegendDialog().showItems(supportFragmentManager, tolerances);
                    return;
                }
            default:
                {
                    FragmentManager supportFragmentManager = ((AppCompatActivity) owner.getContext()).getSupportFragmentManager();
                    NameAndValueGroupDialog dialog = new NameAndValueGroupDialog();
                    // Clearing first makes the dialog show only this button's entries, even if its
                    // items list already held some.
                    dialog.items.clear();
                    dialog.items.addAll(tolerances);
                    // The fragment manager's toString serves as the dialog tag.
                    dialog.show(
                            supportFragmentManager,
                            supportFragmentManager.toString()
                    );
                    return;
                }
        }
    }
}
