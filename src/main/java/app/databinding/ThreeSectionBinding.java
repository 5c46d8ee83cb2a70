/*
 * Abstract base that keeps three LinearLayoutCompat sections (first, second and third) as final
 * fields, set from the constructor in that order. It passes 0 local fields to ViewDataBinding, so
 * it observes nothing itself.
 */
package app.databinding;

import android.view.View;

public abstract class ThreeSectionBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat first;
    public final androidx.appcompat.widget.LinearLayoutCompat second;
    public final androidx.appcompat.widget.LinearLayoutCompat third;
    public ThreeSectionBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.LinearLayoutCompat first
        , androidx.appcompat.widget.LinearLayoutCompat second
        , androidx.appcompat.widget.LinearLayoutCompat third
    ) {
        super(_bindingComponent, _root, 0);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
