package androidx.databinding;

/**
 * The app's data binding component, as the data binding compiler generates it: the layouts use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
