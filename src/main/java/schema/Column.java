package schema;

/** The same shrunk-order column as o1.a_2, under the name some generated databases use. */
public class Column extends o1.a_2 {
    public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        super(primaryKeyPosition, createdFrom, name, type, defaultValue, notNull);
    }
}
