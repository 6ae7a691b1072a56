package android.databinding;

/**
 * The component data binding library 1.3.1 hands to every binding. In 1.x it was generated into
 * the app; this app uses no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
