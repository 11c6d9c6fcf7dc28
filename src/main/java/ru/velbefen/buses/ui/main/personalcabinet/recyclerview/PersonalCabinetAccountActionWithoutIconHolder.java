/*
 * Shows one account action row with a title and no left icon. bind puts a click listener on the
 * whole row, which reports the model's action type to the adapter's OnActionClickListener. It then
 * sets the title text from the string resource that the type names.
 */
package ru.velbefen.buses.ui.main.personalcabinet.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ContextHelper;
import unnamed.PersonalCabinetAccountActionWithForwardChevron;
import unnamed.RecyclerViewAdapterItemBinding;

public final class PersonalCabinetAccountActionWithoutIconHolder extends RecyclerView.ViewHolder {

  private final RecyclerViewAdapterItemBinding binding;

  public PersonalCabinetAccountActionWithoutIconHolder(RecyclerViewAdapterItemBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  /**
   * Called from the row's lambda with the listener and model captured at bind time, so a tap
   * reports the model bound last, not one from an earlier use of the holder.
   */
  private static final void handleClick(PersonalCabinetAccountActionsAdapter.OnActionClickListener listener, PersonalCabinetAccountActionWithForwardChevron model, View view) {
    Intrinsics.checkNotNullParameter(listener, "$listener");
    Intrinsics.checkNotNullParameter(model, "$model");
    listener.onActionClick(model.getType());
  }

  public final void bind(PersonalCabinetAccountActionsAdapter.OnActionClickListener listener, PersonalCabinetAccountActionWithForwardChevron model) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(model, "model");
    RecyclerViewAdapterItemBinding binding = this.binding;
    itemView.setOnClickListener(view -> handleClick(listener, model, view));
    // The text is looked up with getString through the holder's context. getTitleRes must return a
    // valid string resource id, or Android throws Resources.NotFoundException.
    binding.title.setText(ContextHelper.getContext(this).getString(model.getType().getTitleRes()));
  }
}
