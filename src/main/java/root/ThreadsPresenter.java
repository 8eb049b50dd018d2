/*
 * Turns a tapped thread type into a new fragment of that type's screen and hands it to the shared
 * NavigationController, which replaces the root container's content and pushes the change onto the
 * back stack. Seven types go through navigateFlingMaterial and get the shared-axis slide; the
 * other seven call navigateTo directly. A new fragment is made on every call, so tapping twice
 * stacks two screens.
 */
package root;

import com.jalmenia.handbooklocksmith.presentation.treadsTab.conicalInch.ConicalInchThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.conicalLock.ConicalLockThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.conicalPipe.ConicalPipeThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.metricConical.MetricConicalThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.pipeCylindrical.PipeCylindricalThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.trapezoidal.TrapezoidalThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.acme.AcmeThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.acmeStub.AcmeStubThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.british.BritishThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.buttress.ButtressThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.buttressStrength.ButtressStrengthThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.knuckle.KnuckleThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.metric.MetricThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.ust.UstThreadFragment;

import navigation.NavigationController;
import threadlist.ThreadType;

/** Opens the thread screens of the threads tab (one per activity graph). */
public final class ThreadsPresenter {
    /**
     * Every screen opens through this controller; while its container is still null, navigateTo
     * returns before any transaction, so the tap is dropped without an error.
     */
    public final NavigationController navigationController;

    public ThreadsPresenter(NavigationController navigationController) {
        this.navigationController = navigationController;
    }

    /** Opens the screen of the tapped thread type, on the back stack. */
    public void openThread(ThreadType threadType) {
        // A null type throws NullPointerException at this switch, before any fragment is made.
        switch (threadType) {
            case METRIC_THREAD:
                // navigateFlingMaterial sets the enter and return transitions on the new fragment
                // and then calls navigateTo, so the back stack behaves as in the plain cases.
                navigationController.navigateFlingMaterial(new MetricThreadFragment());
                break;
            case TRAPEZOIDAL_THREAD:
                navigationController.navigateFlingMaterial(new TrapezoidalThreadFragment());
                break;
            case METRIC_CONICAL_THREAD:
                navigationController.navigateFlingMaterial(new MetricConicalThreadFragment());
                break;
            case PIPE_CONICAL_THREAD:
                navigationController.navigateFlingMaterial(new ConicalPipeThreadFragment());
                break;
            case PIPE_CYLINDRICAL_THREAD:
                navigationController.navigateFlingMaterial(new PipeCylindricalThreadFragment());
                break;
            case CONICAL_INCH_THREAD:
                navigationController.navigateFlingMaterial(new ConicalInchThreadFragment());
                break;
            case CONICAL_LOCK_THREAD:
                navigationController.navigateFlingMaterial(new ConicalLockThreadFragment());
                break;
            case BUTTRESS_THREAD:
                // From here on the fragment is passed as it is, so these screens animate only with
                // whatever transitions they set on themselves.
                navigationController.navigateTo(new ButtressThreadFragment());
                break;
            case BUTTRESS_STRENGTH_THREAD:
                navigationController.navigateTo(new ButtressStrengthThreadFragment());
                break;
            case KNUCKLE_THREAD:
                navigationController.navigateTo(new KnuckleThreadFragment());
                break;
            case UST_THREAD:
                navigationController.navigateTo(new UstThreadFragment());
                break;
            case ACME_THREAD:
                navigationController.navigateTo(new AcmeThreadFragment());
                break;
            case ACME_STUB_THREAD:
                navigationController.navigateTo(new AcmeStubThreadFragment());
                break;
            case BRITISH:
                navigationController.navigateTo(new BritishThreadFragment());
                break;
            // A constant without its own case ends here and opens nothing, so a new thread type
            // stays unreachable until it gets a case above.
            default:
                break;
        }
    }
}
