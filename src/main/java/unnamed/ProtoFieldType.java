/*
 * Lists field kinds together with their default value, stored in defaultDefault. ENUM and MESSAGE
 * store null instead of a value.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.io.Serializable;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultDefault;

    ProtoFieldType(Serializable sVar) {
        this.defaultDefault = sVar;
    }
}
