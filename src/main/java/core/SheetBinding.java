package core;

import androidx.viewbinding.ViewBinding;

/** The app's view bindings: a layout's views, reached from its root. */
public interface SheetBinding extends ViewBinding {
}
