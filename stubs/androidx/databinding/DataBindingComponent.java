// Stand-in for the interface that the data-binding compiler generates for the app module (the
// project's sources lack it): ViewDataBinding and the mappers name it. The app's binding adapters
// are all static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
