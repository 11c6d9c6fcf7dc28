package ru.velbefen.buses.model.filterview.multiple;

import java.util.ArrayList;

import ru.velbefen.buses.model.filterview.FilterElementViewModelImpl;

import unnamed.ElementBase;

/**
 * базовый тип для фильтров, с которыми можно выбрать несколько значений
 *
 * @property allItems все возможные значения, по которым можно фильтровать
 */
public abstract class FilterElementViewModelMultipleImpl<MODEL extends ElementBase> extends FilterElementViewModelImpl<MODEL> {

	/**
	 * Holds values, not items; checkbox subclasses compare it against each item's getItemType().
	 */
	public abstract ArrayList getAllItems();
}
