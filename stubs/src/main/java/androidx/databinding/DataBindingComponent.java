// Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data-binding compiler, which does not run here).
package androidx.databinding;

/**
 * Holder of binding-adapter instances. The app declares no instance binding adapters, so this
 * interface is empty and the component passed around is null.
 */
public interface DataBindingComponent {
}
