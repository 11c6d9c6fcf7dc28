package ru.velbefen.buses.ui.base;

/**
 * A screen that lets one click through at a time: a view asks isClickAllowed before it acts and
 * closes the guard with setClickAllowed(false); the screen opens it again when it is done.
 */
public interface ClickGuard {
    boolean isClickAllowed();

    void setClickAllowed(boolean allowed);
}
