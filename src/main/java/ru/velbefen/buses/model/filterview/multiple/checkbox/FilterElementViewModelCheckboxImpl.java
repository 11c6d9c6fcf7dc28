package ru.velbefen.buses.model.filterview.multiple.checkbox;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.filterview.multiple.FilterElementViewModelMultipleImpl;

import unnamed.FilterItem;

/**
 * базовый тип для фильтров, с которыми можно выбрать несколько значений из вида чекбоксов
 *
 * @property checkedItems   значения выбранных в данный момент элементов списка
 * @property isAllChecked   проверка, выбраны ли все чекбоксы
 */
public abstract class FilterElementViewModelCheckboxImpl<MODEL extends FilterItem> extends FilterElementViewModelMultipleImpl<MODEL> {

	/**
	 * Returns item values, not items, in getItems() order, as a new list on each call.
	 */
	public ArrayList getCheckedItems() {
		ArrayList list = new ArrayList();
		for (FilterItem checkableFilterItem : getItems()) {
			if (checkableFilterItem.isChecked()) {
				list.add(checkableFilterItem.getItemType());
			}
		}
		return list;
	}

	public boolean isAllChecked() {
		// The size check matters: checked [a, a] against all [a, b] has equal size but fails
		// containsAll.
		return (getCheckedItems().size() == getAllItems().size()) && getCheckedItems().containsAll(getAllItems());
	}

	public void checkAll() {
		setCheckedValues(getAllItems());
	}

	/**
	 * Items whose value is absent get unchecked, so an empty list clears every box; values
	 * matching no item are ignored.
	 */
	public void setCheckedValues(ArrayList newValue) {
		Intrinsics.checkNotNullParameter(newValue, "newValue");
		for (FilterItem item : getItems()) {
			if (newValue.contains(item.getItemType())) {
				item.setChecked(true);
			} else {
				item.setChecked(false);
			}
		}
	}
}
