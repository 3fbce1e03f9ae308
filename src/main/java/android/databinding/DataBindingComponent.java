package android.databinding;

/**
 * The component handed to every binding. The app declares no instance binding adapters, so it has
 * no getters; the library is compiled against this interface and only passes it through.
 */
public interface DataBindingComponent {
}
