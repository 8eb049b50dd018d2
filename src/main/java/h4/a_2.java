package h4;

import androidx.room.RxRoom;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/** room-rxjava2's RxRoom under its shrunk name. */
public final class a_2 {
    private a_2() {
    }

    /** RxRoom.createSingle: runs the query on subscription and emits its result. */
    public static <T> Single<T> p(Callable<? extends T> callable) {
        return RxRoom.createSingle(callable);
    }
}
