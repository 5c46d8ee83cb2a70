package androidx.datastore.preferences.protobuf;

public class t1_2 {
}
