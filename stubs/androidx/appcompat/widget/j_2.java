package androidx.appcompat.widget;

public class j_2 {
}
