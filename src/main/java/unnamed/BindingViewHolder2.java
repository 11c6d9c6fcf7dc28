package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {

  /**
   * The item view is the binding's root. A null binding is rejected before the super constructor
   * runs.
   */
  public BindingViewHolder2(LayoutBinding binding) {
    super(checkBinding(binding).getRoot());
  }

  // Runs the null check before the superclass constructor is called.
  private static LayoutBinding checkBinding(LayoutBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    return binding;
  }
}
