/*
 * Feeds the personal cabinet's account actions into a RecyclerView with two kinds of row.
 * getItemViewType gives each item's raw type value, and onCreateViewHolder turns that value into a
 * plain row holder or an icon row holder. onBindViewHolder then picks the bind call by the
 * holder's class and passes along the one shared click listener. The adapter keeps the list it was
 * given and changes that same object in setItems, so the caller's list and the adapter's contents
 * are the same.
 */
package ru.velbefen.buses.ui.main.personalcabinet.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.personalcabinetaccountaction.PersonalCabinetAccountActionWithForwardChevronTypeEnum;
import ru.velbefen.buses.model.personalcabinetaccountaction.PersonalCabinetAccountActionsAdapterItem;

import unnamed.PersonalCabinetAccountActionWithForwardChevron;
import unnamed.RecyclerViewAdapterItemBinding;
import unnamed.RecyclerViewIconedAdapterItemBinding;

public final class PersonalCabinetAccountActionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Row kinds with the int view type RecyclerView sees: WITHOUT_ICON is 0 and WITH_ICON is 1.
   * onCreateViewHolder tests only for 0.
   */
  public enum AccountActionItemType {
    WITHOUT_ICON(0),
    WITH_ICON(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int rawValue;

    AccountActionItemType(int rawValue) {
      this.rawValue = rawValue;
    }

    public final int getRawValue() {
      return rawValue;
    }
  }

  /**
   * Receives the action type of a tapped row; the no-icon holder calls it with the bound model's
   * getType().
   */
  public interface OnActionClickListener {
    void onActionClick(PersonalCabinetAccountActionWithForwardChevronTypeEnum personalCabinetAccountActionWithForwardChevronTypeEnum);
  }

    /**
     * Raw list of PersonalCabinetAccountActionsAdapterItem. Elements are cast on every read, so
     * any other object in it fails with a ClassCastException at view-type lookup or at bind.
     */
    private ArrayList items;
    private OnActionClickListener listener;

  public PersonalCabinetAccountActionsAdapter(ArrayList list, OnActionClickListener listener) {
    Intrinsics.checkNotNullParameter(list, "list");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.items = list;
    this.listener = listener;
  }

  /**
   * Empties the stored list, copies the new entries into it, then redraws every row with
   * notifyDataSetChanged. Because clear runs before addAll, the argument must be a different list
   * object from the stored one.
   */
  public final void setItems(List list) {
    Intrinsics.checkNotNullParameter(list, "list");
    this.items.clear();
    this.items.addAll((Collection) list);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Example: an item whose type has raw value 1 returns 1. onCreateViewHolder does not match 1
    // against WITHOUT_ICON, so it builds an icon row.
    return ((PersonalCabinetAccountActionsAdapterItem) this.items.get(position)).getType().getRawValue();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Dispatch goes by holder class, not by the item's type, so the holder and the item at this
    // position must agree. checkNotNull throws a NullPointerException when the item lacks the
    // action that this kind of holder needs.
    if (holder instanceof PersonalCabinetAccountActionWithoutIconHolder) {
      PersonalCabinetAccountActionWithoutIconHolder withoutIconHolder = (PersonalCabinetAccountActionWithoutIconHolder) holder;
      OnActionClickListener listener = this.listener;
      PersonalCabinetAccountActionWithForwardChevron action = ((PersonalCabinetAccountActionsAdapterItem) this.items.get(position)).getActionWithForwardChevron();
      Intrinsics.checkNotNull(action);
      withoutIconHolder.bind(listener, action);
      return;
    }
    if (holder instanceof PersonalCabinetAccountActionWithLeftIconHolder) {
      PersonalCabinetAccountActionWithLeftIconHolder leftIconHolder = (PersonalCabinetAccountActionWithLeftIconHolder) holder;
      OnActionClickListener listener = this.listener;
      PersonalCabinetAccountActionsAdapterItem item = (PersonalCabinetAccountActionsAdapterItem) this.items.get(position);
      // The getter is called twice, once for the check and once for bind, so it must return the
      // same non-null value both times.
      Intrinsics.checkNotNull(item.getActionWithLeftIcon());
      leftIconHolder.bind(listener, item.getActionWithLeftIcon());
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Only 0 maps to the plain row; every other view type falls through to the icon row below.
    if (viewType == AccountActionItemType.WITHOUT_ICON.getRawValue()) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
      // attachToRoot is false because RecyclerView adds the row's view itself; attaching it here
      // would give the view a parent before RecyclerView adds it, which Android rejects with an
      // IllegalStateException.
      RecyclerViewAdapterItemBinding binding = RecyclerViewAdapterItemBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
      return new PersonalCabinetAccountActionWithoutIconHolder(binding);
    }
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
    RecyclerViewIconedAdapterItemBinding binding = RecyclerViewIconedAdapterItemBinding.inflate(inflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
    return new PersonalCabinetAccountActionWithLeftIconHolder(binding);
  }
}
