package ru.velbefen.buses.model.filterview.single.chip;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.filterview.FilterElementItemType;
import ru.velbefen.buses.model.filterview.single.FilterElementViewModelSingleImpl;

import unnamed.FilterItem;

/**
 * базовый тип для фильтров, с которыми можно выбрать лишь одно значение, а в виде списка - кнопок
 * @property selectedItem выбранный элемент
 */
public abstract class FilterElementViewModelChipImpl<MODEL extends FilterItem> extends FilterElementViewModelSingleImpl<MODEL> {

	/**
	 * Has a side effect: with nothing checked, it checks the default item before returning it.
	 */
	public FilterElementItemType getSelectedItem() {
		for (FilterItem filterItem : getItems()) {
			if (filterItem.isChecked()) {
				return filterItem.getItemType();
			}
		}
		// If no item matches the default, nothing gets checked, yet the default is still returned.
		selectDefault();
		return getDefaultItem();
	}

	private void selectDefault() {
		for (FilterItem filterItem : getItems()) {
			if (Intrinsics.areEqual(filterItem.getItemType(), getDefaultItem())) {
				filterItem.setChecked(true);
				return;
			}
		}
	}
}
