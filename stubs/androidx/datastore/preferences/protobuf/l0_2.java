package androidx.datastore.preferences.protobuf;

public class l0_2 {
}
