package androidx.appcompat.widget;

public class y3_2 {
}
