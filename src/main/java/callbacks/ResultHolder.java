package callbacks;

import p2.e_2;

/** Receives the answer to a purchase acknowledgement; nothing follows from it. */
public final class ResultHolder {
    public e_2 result;

    public void a(e_2 result) {
        this.result = result;
    }
}
