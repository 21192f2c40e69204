package app.auth;

import protobuf.SchemaFactory;

/** The protobuf schema factory, as the auth classes name it. */
public interface MessageSchemaSource extends SchemaFactory {
}
