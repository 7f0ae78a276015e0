package androidx.databinding;

/**
 * The app's binding component, as a data-binding build generates it: it would hold a getter per
 * class of instance binding adapters. Every binding adapter of this app is static, so it has none.
 */
public interface DataBindingComponent {
}
