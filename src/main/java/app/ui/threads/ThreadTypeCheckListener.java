/*
 * Turns a check box's change into a toggleThread call on the dialog: caseNumber picks which
 * ThreadClass is toggled, and the box's new checked state is passed through as it is.
 */
package app.ui.threads;

import android.widget.CompoundButton;

// Passes a check box's change to the [UstSelectThreadDialog] as a thread class toggle.
public final class ThreadTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * caseNumber comes first and dialog second; nothing is checked here, so a wrong dialog type
     * shows up only when the box is first toggled.
     */
    public ThreadTypeCheckListener(final int caseNumber, final Object dialog) {
        this.dialog = dialog;
        this.caseNumber = caseNumber;
    }

    public final int caseNumber;
    public final Object dialog;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean newState) {
        final ThreadClass UN = ThreadClass.UN;
        final ThreadClass UNS = ThreadClass.UNS;
        final ThreadClass UNEF = ThreadClass.UNEF;
        final ThreadClass UNF = ThreadClass.UNF;
        final ThreadClass UNC = ThreadClass.UNC;

        // Numbers 0 to 4 pick UNC, UNF, UNEF, UNS and UN in that order, and 5 to 9 pick the same
        // five again, e.g. 7 gives UNEF. Any other number ignores the change. The dialog is cast
        // again on every call.
        switch (this.caseNumber) {
            // dialog must be an UstSelectThreadDialog; a mismatch throws ClassCastException.
            case 0: ((UstSelectThreadDialog) dialog).toggleThread(UNC, newState);
                break;
            case 1: ((UstSelectThreadDialog) dialog).toggleThread(UNF, newState);
                break;
            case 2: ((UstSelectThreadDialog) dialog).toggleThread(UNEF, newState);
                break;
            case 3: ((UstSelectThreadDialog) dialog).toggleThread(UNS, newState);
                break;
            case 4: ((UstSelectThreadDialog) dialog).toggleThread(UN, newState);
                break;
            case 5: ((UstSelectThreadDialog) dialog).toggleThread(UNC, newState);
                break;
            case 6: ((UstSelectThreadDialog) dialog).toggleThread(UNF, newState);
                break;
            case 7: ((UstSelectThreadDialog) dialog).toggleThread(UNEF, newState);
                break;
            case 8: ((UstSelectThreadDialog) dialog).toggleThread(UNS, newState);
                break;
            case 9: ((UstSelectThreadDialog) dialog).toggleThread(UN, newState);
                break;
        }
    }
}
