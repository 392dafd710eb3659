package androidx.databinding;

/**
 * The data-binding component the generated mappers take. No binding adapter in the app is an
 * instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
