package app.auth.proto;

public final class SchemaRegistry {
    public static final SchemaHelper<?> fullSchema;
    public static final SchemaHelper<?> liteSchema = new LiteSchemaImpl();

    static {
        SchemaHelper<?> schemaHelper;
        try {
            schemaHelper = (SchemaHelper) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e2) {
            schemaHelper = null;
        }
        fullSchema = schemaHelper;
    }
}
