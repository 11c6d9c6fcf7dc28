package ru.velbefen.buses.model.filterview;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.ElementBase;

/**
 * базовый тип для элементов фильтра
 *
 * @property title       заголовок
 * @property selectionLimit ограничение на количество выбираемых значений
 * @property items       список элементов фильтра
 */
public abstract class FilterElementViewModelImpl<MODEL extends ElementBase> implements Serializable {

	/**
	 * The checkbox and chip subclasses change check state on the objects returned by getItems().
	 */
	public abstract int getSelectionLimit();
	public abstract String getTitle();
	public abstract ArrayList<MODEL> getItems();
}
