package ru.velbefen.buses.model.filterview.single;

import ru.velbefen.buses.model.filterview.FilterElementItemType;
import ru.velbefen.buses.model.filterview.FilterElementViewModelImpl;

import unnamed.ElementBase;

/**
 * базовый тип для фильтров, с которыми можно выбрать лишь одно значение
 * @property defaultItem элемент, который отображается изначально и который устанавливается, если
 * не выбран никакой другой
 */
public abstract class FilterElementViewModelSingleImpl<MODEL extends ElementBase> extends FilterElementViewModelImpl<MODEL> {
    /**
     * Chip subclasses return this when nothing is checked, and check the item whose type matches
     * it.
     */
    public abstract FilterElementItemType getDefaultItem();
}
