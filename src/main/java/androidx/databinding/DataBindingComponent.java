package androidx.databinding;

// The data-binding compiler would generate this interface; this app defines no binding adapters, so it is empty.
public interface DataBindingComponent {
}
