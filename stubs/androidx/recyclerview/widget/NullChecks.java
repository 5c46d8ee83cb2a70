package androidx.recyclerview.widget;

public class NullChecks {
}
