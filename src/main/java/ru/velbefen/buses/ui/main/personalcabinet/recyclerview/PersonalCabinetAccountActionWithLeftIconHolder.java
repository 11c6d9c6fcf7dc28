/*
 * Shows one account action row that carries an icon on its left. The holder wraps a
 * RecyclerViewIconedAdapterItemBinding, and its constructor asks the application component to
 * inject drawableUtils and colorUtils, so those fields are filled before bind is called. bind
 * attaches a click listener to the whole row that routes through onClick and handleClick. It then
 * reads the icon view and the drawable helper.
 */
package ru.velbefen.buses.ui.main.personalcabinet.recyclerview;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;

import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PersonalCabinetAccountActionWithLeftIcon;
import unnamed.RecyclerViewIconedAdapterItemBinding;

public final class PersonalCabinetAccountActionWithLeftIconHolder extends RecyclerView.ViewHolder {

    @Inject
  public DrawableUtils drawableUtils;

    @Inject
  public ColorUtils colorUtils;

  private final RecyclerViewIconedAdapterItemBinding binding;

  public PersonalCabinetAccountActionWithLeftIconHolder(RecyclerViewIconedAdapterItemBinding binding) {
    // super must run first in a Java constructor, so the binding's root is fetched before the null
    // check below. A null binding therefore fails inside getRoot.
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
    // Injection runs once per holder, during construction, and fills the two public @Inject
    // fields.
    VelbefenApplication.Companion.getAppComponent().injectPersonalCabinetAccountActionWithLeftIconHolder(this);
  }

  /**
   * Public static bridge used by the row's click lambda in bind; it only forwards to handleClick.
   */
  public static void onClick(PersonalCabinetAccountActionsAdapter.OnActionClickListener listener, PersonalCabinetAccountActionWithLeftIcon model, View view) {
    handleClick(listener, model, view);
  }

  private static final void handleClick(PersonalCabinetAccountActionsAdapter.OnActionClickListener listener, PersonalCabinetAccountActionWithLeftIcon model, View view) {
    Intrinsics.checkNotNullParameter(listener, "$listener");
    Intrinsics.checkNotNullParameter(model, "$model");
    throw null;
  }

  /**
   * The listener is set on itemView, the root of the binding, so a tap anywhere on the row counts.
   * Setting it on every bind replaces the listener left from the row's previous model when the
   * holder is reused.
   */
  public final void bind(PersonalCabinetAccountActionsAdapter.OnActionClickListener listener, PersonalCabinetAccountActionWithLeftIcon model) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(model, "model");
    RecyclerViewIconedAdapterItemBinding binding = this.binding;
    itemView.setOnClickListener(view -> onClick(listener, model, view));
    AppCompatImageView photo = binding.icon;
    getDrawableUtils();
    throw null;
  }

  /**
   * Returns the injected DrawableUtils, or throws Kotlin's uninitialized-property exception when
   * injection has not set the field; the null after that throw is never reached.
   */
  public final DrawableUtils getDrawableUtils() {
    DrawableUtils drawableUtils = this.drawableUtils;
    if (drawableUtils != null) {
      return drawableUtils;
    }
    Intrinsics.throwUninitializedPropertyAccessException("drawableUtils");
    return null;
  }
}
