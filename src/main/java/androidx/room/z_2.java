package androidx.room;

/**
 * Room's schema check result under its shrunk name, its arguments in the shrunk order: the
 * expected/found message first, then whether the schema is valid.
 */
public class z_2 extends RoomOpenHelper.ValidationResult {
    public z_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
