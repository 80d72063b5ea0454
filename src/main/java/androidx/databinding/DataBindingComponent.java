package androidx.databinding;

// Generated per app by the data-binding compiler in an Android build: the app declares no binding adapters.
public interface DataBindingComponent {
}
