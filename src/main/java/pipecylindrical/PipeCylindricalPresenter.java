package pipecylindrical;

import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.repository.PipeCylindricalRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.PitchRowPresenter;

/**
 * Supplies the pipe cylindrical thread list and, for a chosen thread and measurement type, its pitches
 * mapped to rows by the row factory.
 */
public final class PipeCylindricalPresenter extends PitchRowPresenter {
    public PipeCylindricalPresenter(PipeCylindricalRepository repository, PitchRowFactory rowFactory) {
        super(repository, rowFactory);
    }
}
